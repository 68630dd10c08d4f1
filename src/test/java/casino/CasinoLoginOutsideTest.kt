package casino

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import casino.CasinoRun.gamePage
import casino.CasinoRun.logIn
import casino.CasinoRun.tap
import common.activities.GeolocationErrorsActivity
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A customer who logs in from inside the casino, in Bucharest: the login's geolocation check refuses
 * her with the error screen, as in the sportsbook, and the game that she tapped does not open. A class
 * of its own, so that the casino asks the first licence of its JVM (see [CasinoLoginTest]).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoLoginOutsideTest {

    @After
    fun closeTheCasino() = CasinoRun.close()

    @Test
    fun aCustomerWhoLogsInFromTheCasinoOutsideGreeceIsRefusedAndGetsNoGame() {
        AccountRun.locateDevice(BUCHAREST.first, BUCHAREST.second)
        val casino = CasinoRun.open(AccountRun.startLoggedOut())
        casino.tap("Golden Orchard")
        casino.logIn("eleni@example.gr", "Patra1234")
        val errors = checkNotNull(AppRun.nextActivity(GeolocationErrorsActivity::class.java)) { "no geolocation error screen" }
        val list = errors.findViewById<RecyclerView>(R.id.errors_rv)!!
        AppRun.idleUntil { list.childCount > 0 }
        assertEquals("You are outside Greece. Betting, games and deposits are allowed only inside it.",
            list.getChildAt(0).findViewById<TextView>(R.id.tv_title)!!.text.toString())
        AppRun.idle(3000)
        assertNull("the game opened outside Greece", casino.gamePage())
    }

    companion object {
        /** Outside the territory of the run (Greece). */
        val BUCHAREST = 44.4268 to 26.1025
    }
}
