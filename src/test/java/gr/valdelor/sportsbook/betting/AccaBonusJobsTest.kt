package gr.valdelor.sportsbook.betting

import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The acca bonus on the slip, from the start on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class AccaBonusJobsTest {

    /** Four picks make an accumulator that earns the configuration's 10% for four legs (data/betting-configuration.json), shown on the slip. */
    @Test
    fun anAccumulatorShowsItsAccaBonus() {
        val shell = BettingRun.startWithAction("""{"t":12,"selections":"2001-MRES-1,2003-MRES-1,2004-MRES-1,2005-MRES-1"}""")
        assertTrue(BettingRun.awaitLegs(4))
        val slipView = BettingRun.openSlip(shell)
        BettingRun.stake(slipView, BettingRun.betRows(slipView).first().bindingAdapterPosition, "10")
        assertTrue(AppRun.idleUntil(30_000) { BettingRun.slip.betslip?.accaBonusDto?.percentage == 10.0 })
        // 10 at 6.57 wins 55.70; the bonus adds 10% of it.
        assertTrue(AppRun.idleUntil { Screens.texts(slipView).map { it.replace(',', '.') }.containsAll(listOf("10% bonus", "+5.57")) })
    }
}
