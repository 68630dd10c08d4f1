/*
 * Places a double with a stake of 2, then closes the receipt and waits until the slip is empty. It
 * opens the Bets tab and taps the rebet button on the first open bet. The test passes when the
 * slip has settled with exactly the two placed selections.
 */
package gr.valdelor.sportsbook.betting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.BetsFragment
import gr.valdelor.sportsbook.fragments.ReceiptFragment
import gr.valdelor.sportsbook.viewholders.bets.OpenBetsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rebet from My bets, from the start on the backend stand-in, logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class RebetJobsTest {

    /** An open double's rebet button puts its picks back on the emptied slip. */
    @Test
    fun rebetPutsAnOpenBetsPicksOnTheSlip() {
        val shell = BettingRun.placeDouble("2003-MRES-2,2004-MRES-3", "2")
        // Emptying the slip first means any legs found afterwards can only have come from the
        // rebet.
        shell.supportFragmentManager.fragments.first { it is ReceiptFragment }.requireView().findViewById<View>(R.id.button_close)!!.performClick()
        assertTrue(AppRun.idleUntil { !BettingRun.receiptShown(shell) && BettingRun.slip.betslip?.betSlipLegs.isNullOrEmpty() })
        shell.findViewById<View>(R.id.sb_tab_bets)!!.performClick()
        assertTrue(AppRun.idleUntil { open(shell).isNotEmpty() })
        // The first open row is used, since this test placed a single bet.
        open(shell).first().itemView.findViewById<View>(R.id.fl_rebet_button)!!.performClick()
        assertTrue(AppRun.idleUntil { BettingRun.settled() && BettingRun.slip.betslip?.betSlipLegs?.size == 2 })
        assertEquals(setOf("2003-MRES-2", "2004-MRES-3"), BettingRun.slip.betslip.selectionsIndex.keys.toSet())
    }

    /**
     * Returns the open-bet holders of the first BetsFragment that has a view, or an empty list
     * when there is none.
     */
    private fun open(shell: SbActivity): List<OpenBetsHolder> {
        val list = shell.supportFragmentManager.fragments.filterIsInstance<BetsFragment>().firstOrNull { it.view != null }
            ?.requireView()?.findViewById<RecyclerView>(R.id.rv_bets) ?: return emptyList()
        // Only child views that are currently attached are visited, so rows scrolled off screen
        // are not included.
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<OpenBetsHolder>()
    }
}
