package casino

import android.webkit.WebView
import casino.CasinoRun.gamePage
import casino.CasinoRun.logIn
import casino.CasinoRun.tap
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A customer who logs in from inside the casino, in Patras: the game that she tapped while logged out
 * opens once she is in. The casino asks its geolocation licence under its own product
 * (`casino/api/geolocation/getlicense`), so this class is the first in its JVM to ask one: no
 * licence that a sportsbook login fetched stands in for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoLoginTest {

    @After
    fun closeTheCasino() = CasinoRun.close()

    @Test
    fun aGameTappedWhileLoggedOutOpensOnceTheCustomerLogsInInsideGreece() {
        AccountRun.locateDevice(PATRAS.first, PATRAS.second)
        val casino = CasinoRun.open(AccountRun.startLoggedOut())
        casino.tap("Golden Orchard")
        casino.logIn("eleni@example.gr", "Patra1234")
        assertTrue("the game did not open", AppRun.idleUntil { casino.gamePage()?.view != null })
        val game = casino.gamePage()!!.requireView().findViewById<WebView>(R.id.wv_first)!!
        assertTrue(AppRun.idleUntil { shadowOf(game).lastLoadedUrl?.contains("gameCode=golden-orchard") == true })
    }

    companion object {
        /** Inside the territory of the run (Greece), away from Athens. */
        val PATRAS = 38.2466 to 21.7346
    }
}
