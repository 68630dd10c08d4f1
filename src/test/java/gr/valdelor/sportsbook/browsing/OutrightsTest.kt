package gr.valdelor.sportsbook.browsing

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.betting.BettingRun
import gr.valdelor.sportsbook.fragments.CompetitionWinnerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Explore tab's Winners: a sport's outright markets, a block a league, each with its runners and their prices to pick. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class OutrightsTest {

    @Test
    fun eachSportsOutrightsShowTheirRunners() {
        val shell = AppRun.startToShell()
        SpecialBetsRun.open(shell, shell.getString(R.string.hub___winners))
        val list = checkNotNull(Screens.fragment(shell, CompetitionWinnerFragment::class.java)).requireView().findViewById<RecyclerView>(R.id.rv_league_view)!!
        assertTrue(AppRun.idleUntil { Screens.find(list, "Super League 2026/27") != null })
        // Football first: each league's outright, the first one open with its favourites.
        val football = Screens.listed(list)
        assertTrue(football.containsAll(listOf("Super League", "Super League 2026/27", "Winner", "Olympiakos", "2.10", "PAOK", "3.25",
            "Premier League", "Premier League 2026/27", "Manchester City", "2.50", "Premier League Top Goalscorer")))
        assertFalse("Real Madrid" in football)
        // Every runner shows, three a row (Chelsea and Tottenham under the first three), and a runner's price goes on the slip.
        assertTrue(football.containsAll(listOf("Chelsea", "9.00", "Tottenham", "34.00")))
        Screens.seek(list, "34.00")
        Screens.tap(list, "34.00")
        assertTrue(BettingRun.awaitLegs(1))
        assertEquals("Tottenham", BettingRun.slip.betslip.betSlipLegs.single().model.selectionName)
        list.scrollToPosition(0)
        AppRun.idle(500)
        AppRun.idle(500)
        Screens.tap(list, "Basketball")
        assertTrue(AppRun.idleUntil { Screens.listed(list).containsAll(listOf("EuroLeague 2026/27", "Real Madrid", "3.50", "Olympiacos BC", "4.00")) })
        assertFalse("Olympiakos" in Screens.listed(list))
    }
}
