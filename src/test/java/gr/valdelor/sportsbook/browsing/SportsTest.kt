package gr.valdelor.sportsbook.browsing

import android.view.View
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
        // The picker's Show button lies on the screen as the tab opens, above the bottom bar (its page reaches under the
        // bar until the sport strip folds away).
        val show = sports.findViewById<View>(R.id.btn_show)!!
        val bar = shell.findViewById<View>(R.id.bottom_navigation_bar_container)!!
        val at = IntArray(2).also { show.getLocationOnScreen(it) }
        val barAt = IntArray(2).also { bar.getLocationOnScreen(it) }
        assertTrue(show.isShown && show.height > 0 && at[1] + show.height <= barAt[1])
        val football = LeagueRun.page(sports, "Premier League")
        assertTrue(football.containsAll(listOf("Super League", "Premier League", "Greece", "England")))
        assertFalse("EuroLeague" in football)
        Screens.tap(tabs, "Basketball")
        assertTrue(AppRun.idleUntil { Screens.find(sports, "EuroLeague") != null })
        assertFalse("Premier League" in Screens.texts(sports))
        // Home and back: the Sports tab shows its page again, as it was left.
        Screens.tap(shell.window.decorView, "Home")
        Screens.tap(shell.window.decorView, "Sports")
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, SportsFragment::class.java)?.view?.let { Screens.find(it, "EuroLeague") } != null })
    }

    @Test
    fun aLeagueTileOfThePickerShownAgainByBackOpensItsLeague() {
        val shell = AppRun.startToShell()
        val sports = LeagueRun.open(shell, "Football", "Super League")
        LeagueRun.page(sports, "Olympiakos")
        shell.onBackPressed()
        val picker = checkNotNull(Screens.fragment(shell, LeagueFragment::class.java)).requireView().findViewById<View>(R.id.fl_league_picker)!!
        assertTrue(AppRun.idleUntil { Screens.find(picker, "Premier League")?.isShown == true })
        AppRun.idle(1000)
        // The tile shows above the upcoming-events sheet, collapsed at the picker's foot, and a finger on it opens its league.
        val tile = Screens.find(picker, "Premier League")!!
        val at = IntArray(2).also(tile::getLocationInWindow)
        val sheetTop = IntArray(2).also(sports.findViewById<View>(R.id.fl_league_holder)::getLocationInWindow)[1]
        val shownBottom = minOf(at[1] + tile.height, sheetTop)
        assertTrue(shownBottom > at[1])
        AppRun.tap(shell.window.decorView, at[0] + tile.width / 2f, (at[1] + shownBottom) / 2f)
        LeagueRun.page(sports, "Arsenal")
    }
}
