package gr.valdelor.sportsbook.betting

import android.content.Intent
import android.net.Uri
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.activities.SplashActivity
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
}
