/*
 * Walks from the shell through LeagueRun to a league's page and checks which teams it lists. It
 * then taps one event and waits for the pre-match event page to show its markets. The league's
 * names are read only after the expected team appears, and a team from another league must be
 * missing from them.
 */
package gr.valdelor.sportsbook.browsing

import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.fragments.PreEventFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A pre-match event as a user reaches it: Sports tab, a sport's league picker, a league's page, an event's markets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class PreEventTest {

    @Test
    fun aLeaguesEventOpensWithItsMarkets() {
        val shell = AppRun.startToShell()
        val sports = LeagueRun.open(shell)
        assertTrue(AppRun.idleUntil { Screens.find(sports, "Arsenal") != null })
        val league = LeagueRun.page(sports)
        assertTrue(league.containsAll(listOf("Liverpool", "Everton")))
        assertFalse("Olympiakos" in league)
        Screens.tap(sports, "Arsenal")
        // The wait ends only when the event fragment exists and its view shows the named market,
        // so it covers both the navigation and the loading of the markets.
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, PreEventFragment::class.java)?.view?.let { Screens.find(it, "Both Teams To Score") } != null })
        val event = Screens.texts(Screens.fragment(shell, PreEventFragment::class.java)!!.requireView())
        assertTrue(event.containsAll(listOf("Match Result", "Over/Under 2.5")))
    }
}
