/*
 * One Robolectric test opens the Specials page through `SpecialBetsRun` with the hub's Specials
 * string, then reads the league list as text. It checks that football's blocks show and that
 * basketball's market is absent. After the Basketball tab is tapped, it checks that the football
 * block is gone. Finally it taps a price and checks the slip's single leg.
 */
package gr.valdelor.sportsbook.browsing

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.betting.BettingRun
import gr.valdelor.sportsbook.fragments.SpecialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Explore tab's Specials: a sport's special markets, a block a league, each with its selections' prices to pick. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class SpecialsTest {

    @Test
    fun eachSportsSpecialsShowTheirMarkets() {
        val shell = AppRun.startToShell()
        // The title comes from a string resource, not a literal.
        SpecialBetsRun.open(shell, shell.getString(R.string.hub___specials))
        val list = checkNotNull(Screens.fragment(shell, SpecialFragment::class.java)).requireView().findViewById<RecyclerView>(R.id.rv_league_view)!!
        // Waiting on one football block's header means the list has loaded before it is read in
        // full.
        assertTrue(AppRun.idleUntil { Screens.find(list, "Greek Cup Specials") != null })
        val football = Screens.listed(list)
        assertTrue(football.containsAll(listOf("Super League", "Greek Cup Specials", "Olympiakos to win the double", "Yes", "3.40", "No", "1.30",
            "Premier League", "Premier League Specials", "Arsenal to finish above Liverpool", "1.80")))
        // The football list must lack the basketball market, so each sport shows only its own
        // blocks.
        assertFalse("A Greek team in the Final Four" in football)
        AppRun.idle(500)
        Screens.tap(list, "Basketball")
        // After the tap, the list must hold the basketball block with both of its prices.
        assertTrue(AppRun.idleUntil { Screens.listed(list).containsAll(listOf("EuroLeague Specials", "A Greek team in the Final Four", "1.35", "3.10")) })
        // The football block is gone from the list, so switching sport replaces the blocks rather
        // than adding to them.
        assertFalse("Greek Cup Specials" in Screens.listed(list))
        // A selection's price goes on the slip.
        Screens.seek(list, "3.10")
        Screens.tap(list, "3.10")
        assertTrue(BettingRun.awaitLegs(1))
        // The pair is ordered market first and selection second, the reverse of the order in
        // `SpecialCompetitionTest`.
        assertEquals("A Greek team in the Final Four" to "No", BettingRun.slip.betslip.betSlipLegs.single().model.let { it.marketName to it.selectionName })
    }
}
