package casino

import casino.CasinoRun.openTournaments
import casino.CasinoRun.scrollDownFrom
import casino.CasinoRun.tap
import casino.CasinoRun.waitFor
import casino.CasinoRun.waitForGone
import casino.activities.TournamentActivity
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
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
        tournament.finish()
        casino.tap(R.id.casino_tab_casino)
        assertTrue(casino.waitFor("Winter Spin League"))
    }
}
