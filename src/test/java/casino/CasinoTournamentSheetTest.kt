/*
 * Serves the older game page with the in-game offers widget turned off, then launches a game, taps
 * its tournament button, and waits for the games container's bottom sheet to show a
 * TournamentFragment and then the tournament's title.
 */
package casino

import casino.CasinoRun.tap
import casino.CasinoRun.waitFor
import casino.activities.CasinoActivity
import casino.fragments.TournamentFragment
import com.google.gson.JsonObject
import common.fragments.GenericGameFragment
import common.fragments.GenericGamesContainerFragment
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The casino tournament's in-game sheet: the older game page's tournament button, without the offers widget. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoTournamentSheetTest {

    companion object {
        /** This run's stand-in serves the older game page and turns the in-game offers widget off (a copy of the data set). */
        @BeforeClass
        @JvmStatic
        fun olderGamePageWithoutWidget() = CasinoRun.olderGamePage { it.getAsJsonObject("casinoInGameWidgetConfig").addProperty("iwe", false) }
    }

    @After
    fun closeTheCasino() = CasinoRun.close()

    private fun CasinoActivity.container(): GenericGamesContainerFragment? =
        supportFragmentManager.fragments.filterIsInstance<GenericGamesContainerFragment>().firstOrNull()

    @Test
    fun theGamesTournamentButtonOpensItsLiveTournamentInTheSheet() {
        val casino = CasinoRun.openLoggedIn()
        casino.tap("Golden Orchard")
        // The older page's game fragment is GenericGameFragment, not the V2 page that
        // CasinoRun.gamePage looks for.
        assertTrue(AppRun.idleUntil { casino.container()?.childFragmentManager?.fragments?.any { it is GenericGameFragment } == true })
        casino.tap(R.id.im_tournament)
        val container = casino.container()!!
        // The sheet must be showing and hold the tournament fragment at once, so both sit in one
        // wait.
        assertTrue(AppRun.idleUntil { container.bottomSheetView.isShowing && container.childFragmentManager.fragments.any { it is TournamentFragment } })
        assertTrue(casino.waitFor("Winter Spin League"))
    }
}
