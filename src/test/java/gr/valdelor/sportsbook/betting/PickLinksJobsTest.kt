package gr.valdelor.sportsbook.betting

import android.content.Intent
import android.net.Uri
import android.view.View
import arch.navigation_actions.NavigationAction
import backend.routes.Betting
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.activities.SplashActivity
import gr.valdelor.sportsbook.fragments.ReceiptFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Picks that reach the slip from a link, from the start on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class PickLinksJobsTest {

    /** A site's betslip link, opened as Android opens it, resolved by the deep-link script: its picks are on the slip. */
    @Test
    fun aBetslipLinkPutsItsPicksOnTheSlip() {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://gr.sportsapp.example/betslip/2003-MRES-2,2004-MRES-3"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val target = checkNotNull(app.packageManager.resolveActivity(view, 0)) { "no activity takes the link" }
        Robolectric.buildActivity(SplashActivity::class.java, view.setClassName(app, target.activityInfo.name)).setup()
        checkNotNull(AppRun.nextActivity(SbActivity::class.java))
        assertTrue(AppRun.idleUntil(60_000) { BettingRun.settled() && BettingRun.slip.betslip?.betSlipLegs?.size == 2 })
        assertEquals(setOf("2003-MRES-2", "2004-MRES-3"), BettingRun.slip.betslip.selectionsIndex.keys.toSet())
    }

    /** A bet action that names a placed slip and no bets: that slip's picks are back on the slip. */
    @Test
    fun aSlipActionWithoutBetsPutsThePlacedSlipsPicksOnTheSlip() {
        val shell = BettingRun.placeDouble("2002-MRES-1,2003-MRES-3", "3")
        val receipt = shell.supportFragmentManager.fragments.first { it is ReceiptFragment }
        receipt.requireView().findViewById<View>(R.id.button_close)!!.performClick()
        assertTrue(AppRun.idleUntil { !BettingRun.receiptShown(shell) && BettingRun.slip.betslip?.betSlipLegs.isNullOrEmpty() })
        val slipId = checkNotNull(Betting.last).slips.keys.single()
        try {
            shell.handleMyBet(NavigationAction.MyBet("""{"t":101,"betslipId":"$slipId"}"""))
            assertTrue(AppRun.idleUntil(60_000) { BettingRun.settled() && BettingRun.slip.betslip?.betSlipLegs?.size == 2 })
            assertEquals(setOf("2002-MRES-1", "2003-MRES-3"), BettingRun.slip.betslip.selectionsIndex.keys.toSet())
        } finally {
            // The next test's app starts logged out, with an empty slip: the logout clears this one.
            AccountRun.user.logout()
            AppRun.idleUntil { !AccountRun.user.isLoggedIn() }
        }
    }
}
