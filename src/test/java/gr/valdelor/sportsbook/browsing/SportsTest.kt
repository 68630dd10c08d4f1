package gr.valdelor.sportsbook.browsing

import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.SportsFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Sports tab: a tab a sport of the sport tree, and each sport's league picker with its top leagues and regions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class SportsTest {

    @Test
    fun eachSportTabPicksFromItsOwnLeaguesAndRegions() {
        val shell = AppRun.startToShell()
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, "Sports")
        val sports = checkNotNull(Screens.fragment(shell, SportsFragment::class.java)).requireView()
        val tabs = sports.findViewById<android.view.View>(R.id.tabs)!!
        assertTrue(AppRun.idleUntil { Screens.texts(tabs).containsAll(listOf("Hot", "Football", "Basketball", "Tennis")) })
        Screens.tap(tabs, "Football")
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, LeagueFragment::class.java) != null && Screens.find(sports, "Premier League") != null })
        val football = LeagueRun.page(sports, "Premier League")
        assertTrue(football.containsAll(listOf("Super League", "Premier League", "Greece", "England")))
        assertFalse("EuroLeague" in football)
        Screens.tap(tabs, "Basketball")
        assertTrue(AppRun.idleUntil { Screens.find(sports, "EuroLeague") != null })
        assertFalse("Premier League" in Screens.texts(sports))
    }
}
