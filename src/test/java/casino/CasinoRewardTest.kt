package casino

import casino.CasinoRun.gamePage
import casino.CasinoRun.openOffer
import casino.CasinoRun.spin
import casino.CasinoRun.tap
import casino.CasinoRun.texts
import casino.CasinoRun.waitFor
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A reward that the customer earns while playing, pushed by the customer hub and shown over the game. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoRewardTest {

    @After
    fun closeTheCasino() = CasinoRun.close()

    @Test
    fun reachingTheMissionsTargetShowsItsFreeSpinsOverTheGame() {
        val casino = CasinoRun.openLoggedIn()
        casino.tap("Golden Orchard")
        assertTrue(AppRun.idleUntil { casino.gamePage() != null })
        casino.tap("Offers")
        casino.openOffer("Orchard harvest")
        casino.tap("Opt in")
        assertTrue(casino.waitFor("In progress"))
        // 15 € of the mission's 20 € earn nothing yet; the fourth spin reaches the target.
        repeat(3) { casino.spin(5) }
        AppRun.idle(2000)
        assertTrue(casino.texts().none { it.endsWith("Play a round to use them.") })
        casino.spin(5)
        var reward: String? = null
        assertTrue(AppRun.idleUntil { reward = casino.texts().firstOrNull { it.endsWith("Play a round to use them.") }; reward != null })
        assertTrue(reward!!, reward!!.contains("10 free spins") && reward!!.contains("Golden Orchard"))
    }

    @Test
    fun aCashRewardThatNoGameHoldsTellsWhereItWaits() {
        val casino = CasinoRun.openLoggedIn()
        casino.tap("Frosty Fortunes")
        assertTrue(AppRun.idleUntil { casino.gamePage() != null })
        casino.tap("Offers")
        casino.openOffer("Frosty streak")
        casino.tap("Opt in")
        assertTrue(casino.waitFor("In progress"))
        repeat(5) { casino.spin(10) }
        assertTrue(casino.waitFor("Your 5 € cash are waiting in your balance."))
        // The balance as the app fetches it when the game is left: 155 € less the 50 € staked, and the 5 € of the reward.
        AccountRun.user.refreshBalance()
        assertTrue(AppRun.idleUntil { AccountRun.user.getBalance()?.totalBettingBalance?.toDouble() == 110.0 })
    }
}
