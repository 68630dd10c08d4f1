/*
 * Opens the Premier League page, switches to its Standings tab and checks the table's team order
 * and a few of its cells.
 */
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

/** A league page's Standings tab: the league's table, ranked by points, then goal difference. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LeagueStandingsTest {

    @Test
    fun theStandingsTabShowsTheLeaguesTable() {
        val shell = AppRun.startToShell()
        val sports = LeagueRun.open(shell)
        assertTrue(AppRun.idleUntil { Screens.find(sports, "Standings") != null })
        Screens.tap(sports, "Standings")
        val table = Screens.fragment(shell, LeagueFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rv_league_view)!!
        // Everton is the last of the checked teams, so waiting for it means the table is filled
        // before it is read.
        assertTrue(AppRun.idleUntil { "Everton" in Screens.listed(table) })
        val teams = listOf("Arsenal", "Chelsea", "Liverpool", "Manchester City", "Aston Villa", "Everton")
        val shown = Screens.listed(table)
        // Chelsea and Liverpool both have 34 points; Chelsea's goal difference is the better.
        assertEquals(teams, shown.filter { it in teams })
        // The check uses containsAll, so these cells only have to appear somewhere in the table.
        assertTrue(shown.containsAll(listOf("Pts", "36", "33:13")))
    }
}
