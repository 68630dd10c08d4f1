package casino

import casino.CasinoRun.openTournaments
import casino.CasinoRun.scrollDownFrom
import casino.CasinoRun.tap
import casino.CasinoRun.texts
import casino.CasinoRun.waitFor
import casino.CasinoRun.waitForGone
import casino.activities.TournamentActivity
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Casino tournaments as a logged-in customer reaches them from the explore hub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoTournamentTest {

    @After
    fun closeTheCasino() = CasinoRun.close()

    @Test
    fun theTimelineOpensAnUpcomingTournamentThatTheCustomerJoins() {
        val casino = CasinoRun.openLoggedIn()
        casino.openTournaments()
        casino.scrollDownFrom("Winter Spin League")
        casino.tap("Live Tables Cup")
        val tournament = checkNotNull(AppRun.nextActivity(TournamentActivity::class.java)) { "no tournament page" }
        tournament.tap("JOIN")
        assertTrue(tournament.waitFor("JOINED"))
        // Her leaderboard holds no one yet; its next poll, a minute on, lists her in place of its "No rankings yet".
        tournament.tap("LEADERBOARD")
        assertTrue(tournament.waitFor("No rankings yet"))
        AppRun.idle(61_000)
        assertTrue(tournament.waitFor("You"))
        assertTrue(tournament.waitForGone("No rankings yet"))
    }

    @Test
    fun aJoinedLiveTournamentShowsInTheLobbyWithTheCustomersStanding() {
        val casino = CasinoRun.openLoggedIn()
        casino.openTournaments()
        casino.tap("Winter Spin League")
        val tournament = checkNotNull(AppRun.nextActivity(TournamentActivity::class.java)) { "no tournament page" }
        tournament.tap("JOIN")
        // Joined to a live tournament, the page shows the customer's standing in place of the button.
        assertTrue(tournament.waitForGone("JOIN"))
        // Its leaderboard lists the tournament's prizes by place.
        tournament.tap("LEADERBOARD")
        assertTrue(tournament.waitFor("1st"))
        tournament.finish()
        casino.tap(R.id.casino_tab_casino)
        assertTrue(casino.waitFor("Winter Spin League"))
    }

    @Test
    fun aTournamentJoinedOnTheTournamentsPageShowsInTheCustomersCardWithHerStanding() {
        // Eleni, as maria may have joined Winter Spin League in another test.
        val casino = CasinoRun.open(AccountRun.startLoggedIn("eleni@example.gr", "Patra1234"))
        casino.openTournaments()
        casino.tap("JOIN")
        // Joined, Winter Spin League moves to the customer's card, which shows her fourth, after its three players.
        assertTrue(casino.waitFor("Position"))
        val texts = casino.texts()
        assertTrue("Winter Spin League" in texts)
        assertEquals("4", texts[texts.indexOf("Position") + 1])
    }

    @Test
    fun myPastEventsListsTheTournamentsTheCustomerPlayedWithHerPlaceAndPrize() {
        val casino = CasinoRun.openLoggedIn()
        casino.openTournaments()
        casino.tap("MY PAST EVENTS")
        // Maria came second in Autumn Jackpot Race, whose second prize is 50 free spins.
        assertTrue(casino.waitFor("Autumn Jackpot Race"))
        val texts = casino.texts()
        assertEquals(listOf("2", "50", "Free spins"), texts.subList(texts.indexOf("Autumn Jackpot Race") + 3, texts.indexOf("Autumn Jackpot Race") + 6))
    }
}
