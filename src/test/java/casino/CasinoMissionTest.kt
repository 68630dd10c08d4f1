package casino

import casino.CasinoRun.gamePage
import casino.CasinoRun.openOffer
import casino.CasinoRun.spin
import casino.CasinoRun.tap
import casino.CasinoRun.texts
import casino.CasinoRun.waitFor
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.After
import org.junit.Assert.assertEquals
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
        // Opted in, the page shows the mission's progress: nothing staked yet of its 20 € (the stakes
        // counted in euros, not in bets), the current amount beside the target.
        assertTrue(casino.waitFor("0,00/"))
        val texts = casino.texts()
        assertEquals(listOf("0,00€", "0,00/", "20,00€"), texts.subList(texts.indexOf("0,00/") - 1, texts.indexOf("0,00/") + 2))
    }

    @Test
    fun aMissionsPageOpenedOnceItsTargetIsReachedReadsItReached() {
        val casino = CasinoRun.openLoggedIn()
        casino.tap("Frosty Fortunes")
        assertTrue(AppRun.idleUntil { casino.gamePage() != null })
        casino.tap("Offers")
        casino.openOffer("Frosty streak")
        casino.tap("Opt in")
        assertTrue(casino.waitFor("In progress"))
        repeat(5) { casino.spin(10) }
        // The page reads a mission's progress when it opens (its code polls none), so the customer
        // goes back to the offers and opens the mission again: 50 € of 50 € staked, completed.
        casino.tap(R.id.backButton)
        casino.openOffer("Frosty streak")
        assertTrue(casino.waitFor("50,00/"))
        assertTrue(casino.waitFor("Completed"))
    }
}
