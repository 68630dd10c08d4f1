package casino

import casino.CasinoRun.tap
import casino.activities.CasinoActivity
import common.fragments.GenericGameFragmentV2
import common.fragments.GenericGamesContainerFragment
import gr.valdelor.sportsbook.AccountRun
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

    private fun CasinoActivity.gamePage(): GenericGameFragmentV2? =
        supportFragmentManager.fragments.filterIsInstance<GenericGamesContainerFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<GenericGameFragmentV2>()?.firstOrNull()

    @Test
    fun surpriseMeOpensAGamePickedByTheBackend() {
        val casino = CasinoRun.open(AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024"))
        casino.tap("Surprise me")
        assertTrue("no game opened", AppRun.idleUntil { casino.gamePage() != null })
    }
}
