package gr.valdelor.sportsbook.betting

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewholders.bets.OpenBetsHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Cash-out values pushed from the customer hub to My bets, from the start on the backend stand-in, logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CashoutPushJobsTest {

    /** My bets, left open, shows the cash-out value that the hub pushes when the price moves. */
    @Test
    fun myBetsTakesThePushedCashoutValue() {
        val shell = BettingRun.placeSingle("2001-MRES-1", "10")
        BettingRun.openMyBets(shell)
        // Placed at 1.85, which holds: 10 less the 5% margin.
        assertTrue(AppRun.idleUntil { value(shell) == "9,50" })
        try {
            // The home side drifts from 1.85 to 3.70: the bet is worth half, 4.75, which the hub pushes; My bets is not fetched again.
            BettingRun.movePrice("2001-MRES-1", 3.70)
            assertTrue(AppRun.idleUntil { value(shell) == "4,75" })
        } finally {
            BettingRun.movePrice("2001-MRES-1", 1.85)
        }
    }

    private fun value(shell: Activity): String? {
        val row = BettingRun.myBets<OpenBetsHolder>(shell as FragmentActivity).firstOrNull()
        return row?.itemView?.findViewById<TextView>(R.id.tv_cashout_amount)?.text?.toString()?.filter { it.isDigit() || it == ',' }
    }
}
