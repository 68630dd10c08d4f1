package casino

import casino.CasinoRun.tap
import casino.CasinoRun.texts
import casino.CasinoRun.waitFor
import gr.valdelor.sportsbook.HostedBetApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The personalised rows that the configuration turns on (`personalizedRecommendationConfig`), for a logged-in customer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoForYouTest {

    @After
    fun closeTheCasino() = CasinoRun.close()

    @Test
    fun forYouShowsTheGamesRecommendedToTheCustomer() {
        val casino = CasinoRun.openLoggedIn()
        casino.tap("For you")
        assertTrue(casino.waitFor("Popular for you"))
        // the recommendation engine's most paid games, a live table among them, though the tab is the casino's
        assertTrue(casino.texts().toString(), casino.texts().containsAll(listOf("Pharaoh's Vault", "Live Roulette")))
    }
}
