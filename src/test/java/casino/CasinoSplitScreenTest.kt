package casino

import android.webkit.WebView
import casino.CasinoRun.tap
import casino.activities.CasinoActivity
import com.google.android.material.tabs.TabLayout
import common.fragments.GenericGameFragment
import common.fragments.GenericGamesContainerFragment
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Two games side by side, which the older game page offers: the split tab's second half searches the second game. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoSplitScreenTest {

    companion object {
        /** This run's stand-in serves the casino's configuration with the older game page (a copy of the data set). */
        @BeforeClass
        @JvmStatic
        fun olderGamePage() = CasinoRun.olderGamePage()
    }

    @After
    fun closeTheCasino() = CasinoRun.close()

    private fun CasinoActivity.gamePages(): List<GenericGameFragment> =
        supportFragmentManager.fragments.filterIsInstance<GenericGamesContainerFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<GenericGameFragment>().orEmpty()

    @Test
    fun theSplitTabsSecondHalfPlaysASecondGameBesideTheFirst() {
        val casino = CasinoRun.openLoggedIn()
        casino.tap("Golden Orchard")
        assertTrue(AppRun.idleUntil { casino.gamePages().size == 1 })
        val tabs = casino.findViewById<TabLayout>(R.id.tl_split_screen_tabs)!!
        tabs.selectTab(tabs.getTabAt(1))
        AppRun.idle(1500)
        casino.tap(R.id.sfl_search_game_button)
        casino.tap("Starlit Reels")
        assertTrue(AppRun.idleUntil { casino.gamePages().size == 2 })
        // each half plays its own game
        val urls = casino.gamePages().map { shadowOf(it.requireView().findViewById<WebView>(R.id.wv_first)).lastLoadedUrl.orEmpty() }
        assertEquals(listOf(true, true), listOf("gameCode=golden-orchard", "gameCode=starlit-reels").map { code -> urls.any { code in it } })
    }
}
