package casino

import casino.CasinoRun.gamePage
import casino.CasinoRun.openOffer
import casino.CasinoRun.tap
import casino.CasinoRun.texts
import casino.CasinoRun.waitFor
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The in-game offers of a launched game: its live tournament and casino mission, and opting in to the mission. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoMissionTest {

    @After
    fun closeTheCasino() = CasinoRun.close()

    @Test
    fun theGamesOffersListItsTournamentAndMissionAndTheCustomerOptsInToTheMission() {
        val casino = CasinoRun.openLoggedIn()
        casino.tap("Golden Orchard")
        assertTrue(AppRun.idleUntil { casino.gamePage() != null })
        casino.tap("Offers")
        assertTrue(casino.waitFor("Orchard harvest"))
        assertTrue("Winter Spin League" in casino.texts())
        casino.openOffer("Orchard harvest")
        assertTrue(casino.waitFor("Stake 20 € on Golden Orchard or Pharaoh's Vault"))
        casino.tap("Opt in")
        assertTrue(casino.waitFor("In progress"))
        // Opted in, the page shows the mission's progress: nothing staked yet.
        assertTrue(casino.waitFor("0/"))
    }
}
