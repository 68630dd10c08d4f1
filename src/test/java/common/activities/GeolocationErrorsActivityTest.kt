/*
 * Places the device at Sofia, logs in from a logged-out start and expects
 * GeolocationErrorsActivity. Its title is the precheck title string, and the first row of its
 * error list holds the outside-Greece reason.
 */
package common.activities

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The geolocation check after login from outside the territory: the backend refuses it and the app opens its error screen with the reason. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class GeolocationErrorsActivityTest {

    @Test
    fun aLocationOutsideTheTerritoryIsRefusedWithTheErrorScreen() {
        AccountRun.locateDevice(AccountRun.SOFIA.first, AccountRun.SOFIA.second)
        AccountRun.submit(AccountRun.openLogin(AccountRun.startLoggedOut()), "eleni@example.gr", "Patra1234")
        val errors = checkNotNull(AppRun.nextActivity(GeolocationErrorsActivity::class.java)) { "no geolocation error screen" }
        // The title is compared with the app's own string resource rather than with fixed text.
        assertEquals(errors.getString(R.string.velvetec_precheck___title), errors.findViewById<TextView>(R.id.title_tv)!!.text.toString())
        val list = errors.findViewById<RecyclerView>(R.id.errors_rv)!!
        // The rows appear only after the list is bound, so the test idles until the first child
        // exists before reading it.
        AppRun.idleUntil { list.childCount > 0 }
        assertEquals("You are outside Greece. Betting, games and deposits are allowed only inside it.",
            list.getChildAt(0).findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }
}
