/*
 * Taps the lobby's Surprise me while logged in and passes once a game page appears. Which game
 * opens is not checked, because the backend picks it.
 */
package casino

import casino.CasinoRun.gamePage
import casino.CasinoRun.tap
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The lobby's "Surprise me": the backend picks a game, which opens in the games container. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoPlaySomethingTest {

    @After
    fun closeTheCasino() = CasinoRun.close()

    @Test
    fun surpriseMeOpensAGamePickedByTheBackend() {
        val casino = CasinoRun.openLoggedIn()
        casino.tap("Surprise me")
        // Polls until gamePage returns a page, and fails with "no game opened" if none appears.
        assertTrue("no game opened", AppRun.idleUntil { casino.gamePage() != null })
    }
}
