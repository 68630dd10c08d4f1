package gr.valdelor.sportsbook.betting

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.fragments.BetsFragment
import gr.valdelor.sportsbook.viewholders.bets.OpenBetsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My bets, from the start on the backend stand-in, logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class MyBetsJobsTest {

    /** A placed single is listed open, with the cash-out that the current price gives it. */
    @Test
    fun aPlacedSingleIsListedOpenWithItsCashoutValue() {
        val shell = BettingRun.startLoggedInWithAction("""{"t":12,"selections":"2003-MRES-1"}""")
        assertTrue(BettingRun.awaitLegs(1))
        val slipView = BettingRun.openSlip(shell)
        BettingRun.stake(slipView, BettingRun.legRows(slipView).first().bindingAdapterPosition, "4")
        BettingRun.place(slipView)
        assertTrue("no receipt", AppRun.idleUntil(30_000) { BettingRun.receiptShown(shell) })
        // The home side shortens from 1.95 to 1.50: the bet is worth 4 x 1.95 / 1.50 less the 5% margin, 4.94.
        BettingRun.movePrice("2003-MRES-1", 1.50)
        try {
            shell.onBackPressed()
            AppRun.idle(500)
            shell.findViewById<View>(R.id.sb_tab_bets)!!.performClick()
            assertTrue(AppRun.idleUntil { openBets(shell).isNotEmpty() })
            assertEquals("4,94", openBets(shell).first().itemView.findViewById<TextView>(R.id.tv_cashout_amount)!!.text.toString().filter { it.isDigit() || it == ',' })
        } finally {
            // The stand-in outlives the test: the price goes back for the tests after it.
            BettingRun.movePrice("2003-MRES-1", 1.95)
        }
    }

    private fun openBets(shell: android.app.Activity): List<OpenBetsHolder> {
        val fragment = (shell as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<BetsFragment>().firstOrNull { it.view != null } ?: return emptyList()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_bets)!!
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<OpenBetsHolder>()
    }
}
