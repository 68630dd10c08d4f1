package gr.valdelor.sportsbook.browsing

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.fragments.LeagueFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A league page's Player Stats tab: the league's top scorers, by goals, then assists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LeaguePlayerStatsTest {

    @Test
    fun thePlayerStatsTabShowsTheTopScorers() {
        val shell = AppRun.startToShell()
        val sports = LeagueRun.open(shell)
        assertTrue(AppRun.idleUntil { Screens.find(sports, "Player Stats") != null })
        Screens.tap(sports, "Player Stats")
        val table = Screens.fragment(shell, LeagueFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rv_league_view)!!
        assertTrue(AppRun.idleUntil { "E. Haaland" in Screens.listed(table) })
        val players = listOf("E. Haaland", "M. Salah", "C. Palmer", "O. Watkins", "K. Havertz")
        val shown = Screens.listed(table)
        // Salah and Palmer both have 11 goals; Salah has the more assists.
        assertEquals(players, shown.filter { it in players })
        assertTrue(shown.containsAll(listOf("Top Scorers", "Goals", "Assists", "14")))
        // A stat column's title reads whole, wrapped in up to three lines where its column is narrow.
        val title = Screens.seek(table, "Assists")!!
        assertTrue(title.lineCount in 1..3 && title.layout.getEllipsisCount(title.lineCount - 1) == 0)
    }
}
