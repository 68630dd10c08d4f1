package gr.valdelor.sportsbook.browsing

import android.view.View
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.fragments.LeaguePickerBottomSheetDialogFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A league page's market filters: each shows the league's events with that market's prices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LeagueFiltersTest {

    @Test
    fun aMarketFilterShowsThatMarketsPrices() {
        val shell = AppRun.startToShell()
        val sports = LeagueRun.open(shell)
        assertTrue(AppRun.idleUntil { Screens.find(sports, "Over/Under 2.5") != null })
        // Match Result first: Arsenal - Chelsea at 1.95 / 3.60 / 3.75.
        var league = LeagueRun.page(sports)
        assertTrue(league.containsAll(listOf("Match Result", "Both Teams To Score", "1.95", "3.75")))
        Screens.tap(sports, "Over/Under 2.5")
        assertTrue(AppRun.idleUntil { Screens.find(sports, "2.10") != null })
        league = LeagueRun.page(sports)
        assertTrue(league.containsAll(listOf("Over", "Under", "1.70", "1.55", "Arsenal", "Liverpool")))
        assertFalse("1.95" in league)
        // The league's title opens the picker of the sport's regions.
        sports.findViewById<View>(R.id.cl_league_title_dropdown_holder).performClick()
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, LeaguePickerBottomSheetDialogFragment::class.java)?.view?.let { Screens.seekIn(it, "Greece") } != null })
    }
}
