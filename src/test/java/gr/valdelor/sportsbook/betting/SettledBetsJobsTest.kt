package gr.valdelor.sportsbook.betting

import com.google.android.material.chip.Chip
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewholders.bets.OpenBetsHolder
import gr.valdelor.sportsbook.viewholders.bets.SettledBetsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My bets' settled bets, from the start on the backend stand-in, logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class SettledBetsJobsTest {

    /** A single whose pick won is listed under Settled as won, paying its stake times the price it was placed at. */
    @Test
    fun aWonSingleIsListedWithItsWinnings() {
        val shell = BettingRun.placeSingle("2002-MRES-3", "4")
        BettingRun.settle("2002", "2002-MRES-3")
        BettingRun.openMyBets(shell)
        BettingRun.openSettledBets(shell)
        assertTrue(AppRun.idleUntil { BettingRun.myBets<SettledBetsHolder>(shell).isNotEmpty() })
        val row = BettingRun.myBets<SettledBetsHolder>(shell).first().itemView
        assertEquals("Won", row.findViewById<Chip>(R.id.chip_bet_status)!!.text.toString())
        // 4 on PAOK's win at 3.05.
        assertTrue(BettingRun.texts(row).toString(), BettingRun.texts(row).any { it.contains("12,20") })
    }

    /** My bets left open on Open: the bet that the trading side settles leaves it as the customer hub tells (the polling stopped once the hub connected). */
    @Test
    fun aBetSettledWhileMyBetsIsOpenLeavesOpen() {
        val shell = BettingRun.placeSingle("2002-MRES-3", "4")
        BettingRun.openMyBets(shell)
        assertTrue(AppRun.idleUntil { BettingRun.myBets<OpenBetsHolder>(shell).isNotEmpty() })
        AppRun.idle(10_000)
        BettingRun.settle("2002", "2002-MRES-3")
        assertTrue("the settled bet stayed under Open", AppRun.idleUntil { BettingRun.myBets<OpenBetsHolder>(shell).isEmpty() })
    }
}
