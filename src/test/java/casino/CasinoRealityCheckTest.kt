/*
 * Drives the casino from a logged-out start through a login from its toolbar, two spins of a game,
 * and the reality check that then interrupts play, first continued and then answered with a log
 * out. The steps depend on each other in order: the login precedes the game launch, and the spins
 * precede a check that reports their loss.
 */
package casino

import android.view.View
import casino.CasinoRun.gamePage
import casino.CasinoRun.logIn
import casino.CasinoRun.spin
import casino.CasinoRun.tap
import casino.CasinoRun.texts
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The casino's reality check of a customer who set one (andreas: every 40 seconds in the casino), who logs
 * in from the casino's toolbar, and of none once he has logged out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoRealityCheckTest {

    @After
    fun closeTheCasino() = CasinoRun.close()

    @Test
    fun theCheckShowsTheSessionsProfitAndLossThenContinuesOrLogsOut() {
        AccountRun.locateDevice(AccountRun.ATHENS.first, AccountRun.ATHENS.second)
        val casino = CasinoRun.open(AccountRun.startLoggedOut())
        val login = casino.findViewById<View>(R.id.btn_toolbar_login)!!
        // getLocationInWindow fills the array with the button's left and top, and half its size is
        // added to reach its centre: a 120 by 48 button at (900, 40) is tapped at (960, 64).
        val at = IntArray(2).also(login::getLocationInWindow)
        AppRun.tap(casino.window.decorView, at[0] + login.width / 2f, at[1] + login.height / 2f)
        casino.logIn("andreas@example.gr", "Kavala2024")
        casino.tap("Golden Orchard")
        assertTrue(AppRun.idleUntil { casino.gamePage() != null })
        AppRun.idle(2000)
        // Two stakes of 5 make 10 staked, which the check below expects as a loss starting
        // "-10,00".
        casino.spin(5)
        casino.spin(5)
        // The wait of up to 60 seconds leaves room for the customer's check interval to pass.
        assertTrue("no reality check", AppRun.idleUntil(60_000) { "Reality check" in casino.texts() })
        assertTrue(casino.texts().toString(), casino.texts().any { it.startsWith("-10,00") })
        casino.tap("Continue playing")
        assertTrue("the check stayed", "Reality check" !in casino.texts())
        assertTrue("the game closed", casino.gamePage()?.view?.isShown == true)
        // The strip is a lambda so each call reads the game page's current Compose texts;
        // requireView throws if the page has no view.
        val strip = { FeatureRun.composeTexts(casino.gamePage()!!.requireView()) }
        assertTrue(strip().toString(), "Total P&L" in strip())
        // A second check after continuing shows that the check repeats.
        assertTrue("no second check", AppRun.idleUntil(60_000) { "Reality check" in casino.texts() })
        casino.tap("Log out")
        assertTrue("still logged in", AppRun.idleUntil { !AccountRun.user.isLoggedIn() })
        // Both conditions sit in one wait, so a page that is shown but still holds session figures
        // does not pass.
        assertTrue("his strip stayed: ${strip()}", AppRun.idleUntil { casino.gamePage()?.view?.isShown == true && strip().isEmpty() })
    }
}
