package gr.valdelor.sportsbook.betting

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.BetsFragment
import gr.valdelor.sportsbook.fragments.ReceiptFragment
import gr.valdelor.sportsbook.fragments.ShareBetFragment
import gr.valdelor.sportsbook.viewholders.bets.OpenBetsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Share a bet as a booking code and load the code back on the slip, from the start on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class BookingCodeJobsTest {

    /** A placed double shared from My bets gets a code; the code typed in My bets' load box loads the double's picks. */
    @Test
    fun aSharedBetsCodeLoadsItsPicks() {
        val shell = BettingRun.placeDouble("2002-MRES-2,2004-MRES-1", "2")
        // Closing the receipt clears the slip.
        shell.supportFragmentManager.fragments.first { it is ReceiptFragment }.requireView().findViewById<View>(R.id.button_close)!!.performClick()
        assertTrue(AppRun.idleUntil { !BettingRun.receiptShown(shell) && BettingRun.slip.betslip?.betSlipLegs.isNullOrEmpty() })
        shell.findViewById<View>(R.id.sb_tab_bets)!!.performClick()
        assertTrue(AppRun.idleUntil { bets(shell)?.let { list -> holders(list).isNotEmpty() } == true })
        holders(bets(shell)!!).first().itemView.findViewById<View>(R.id.fl_share_bet_button)!!.performClick()
        assertTrue(AppRun.idleUntil { share(shell)?.view != null })
        AppRun.idle(1000)
        // The screen's own code button and code (the shared bet's row holds views of the same ids).
        child(share(shell)!!.requireView(), R.id.fl_share_bet_button).performClick()
        val codeText = child(share(shell)!!.requireView(), R.id.cl_copy_bet_code).findViewById<TextView>(R.id.tv_bet_code_text)!!
        assertTrue(AppRun.idleUntil { codeText.text.length == 6 })
        val code = codeText.text.toString()
        shell.onBackPressed()
        assertTrue(AppRun.idleUntil { share(shell) == null })

        val list = bets(shell)!!
        list.findViewById<View>(R.id.cv_book_code_load)!!.performClick()
        AppRun.idle(300)
        val box = list.findViewById<EditText>(R.id.et_insert_book_code)!!
        box.setText(code)
        list.findViewById<View>(R.id.bt_load_book_code)!!.performClick()
        assertTrue(AppRun.idleUntil { BettingRun.settled() && BettingRun.slip.betslip.betSlipLegs.size == 2 })
        assertEquals(setOf("2002-MRES-2", "2004-MRES-1"), BettingRun.slip.betslip.selectionsIndex.keys.toSet())
    }

    private fun bets(shell: SbActivity): RecyclerView? = shell.supportFragmentManager.fragments
        .filterIsInstance<BetsFragment>().firstOrNull { it.view != null }?.requireView()?.findViewById(R.id.rv_bets)

    private fun holders(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<OpenBetsHolder>()

    private fun child(root: View, id: Int): View =
        (root as android.view.ViewGroup).let { group -> (0 until group.childCount).map { group.getChildAt(it) }.first { it.id == id } }

    private fun share(shell: SbActivity) = shell.supportFragmentManager.fragments.filterIsInstance<ShareBetFragment>().firstOrNull { it.isAdded }
}
