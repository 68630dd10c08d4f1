package common.helpers

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.activities.GeolocationErrorsActivity
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The geolocation check after login: the geolocation client reports the device's GPS fix, the
 * backend stand-in judges it against the territory, and the app lets the user on or opens its
 * geolocation error screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class VelveTecHelperTest {

    private fun loginAt(place: Pair<Double, Double>): SbActivity {
        AccountRun.locateDevice(place.first, place.second)
        val shell = AccountRun.startLoggedOut()
        AccountRun.submit(AccountRun.openLogin(shell), "eleni@example.gr", "Patra1234")
        return shell
    }

    @Test
    fun aLocationInsideTheTerritoryPasses() {
        val helper = loginAt(AccountRun.ATHENS).mVelveTecHelper
        assertTrue(AppRun.idleUntil { helper.canPerformActionVal })
        assertNull(AppRun.nextActivity(GeolocationErrorsActivity::class.java, 2_000))
    }

    @Test
    fun aLocationOutsideTheTerritoryIsRefusedWithTheErrorScreen() {
        loginAt(AccountRun.SOFIA)
        val errors = checkNotNull(AppRun.nextActivity(GeolocationErrorsActivity::class.java)) { "no geolocation error screen" }
        assertEquals(errors.getString(R.string.velvetec_precheck___title), errors.findViewById<TextView>(R.id.title_tv)!!.text.toString())
        val list = errors.findViewById<RecyclerView>(R.id.errors_rv)!!
        AppRun.idleUntil { list.childCount > 0 }
        assertEquals("You are outside Greece. Betting, games and deposits are allowed only inside it.",
            list.getChildAt(0).findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }
}
