package gr.valdelor.sportsbook.betting

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.fragments.ReceiptFragment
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
        assertTrue(AppRun.idleUntil { BettingRun.myBets<OpenBetsHolder>(shell).isNotEmpty() })
        BettingRun.loadCode(shell, BettingRun.shareCode(shell))
        assertTrue(AppRun.idleUntil { BettingRun.settled() && BettingRun.slip.betslip.betSlipLegs.size == 2 })
        assertEquals(setOf("2002-MRES-2", "2004-MRES-1"), BettingRun.slip.betslip.selectionsIndex.keys.toSet())
    }

    /** A code that no bet was shared under, typed in My bets' load box, is refused with its message, the field marked in error. */
    @Test
    fun anUnknownCodeIsRefused() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        shell.findViewById<View>(R.id.sb_tab_bets)!!.performClick()
        val list = { BettingRun.myBetsList(shell) }
        assertTrue(AppRun.idleUntil { list()?.findViewById<View>(R.id.cv_book_code_load)?.isShown == true })
        // The card opens once the load box's state has reached it.
        assertTrue(AppRun.idleUntil { list()!!.findViewById<View>(R.id.cv_book_code_load)!!.performClick(); AppRun.idle(500); list()!!.findViewById<View>(R.id.til_insert_book_code)!!.isShown })
        list()!!.findViewById<EditText>(R.id.et_insert_book_code)!!.setText("ZZ0000")
        list()!!.findViewById<View>(R.id.bt_load_book_code)!!.performClick()
        val refusal = "This booking code does not exist."
        assertTrue(AppRun.idleUntil { list()!!.findViewById<TextView>(R.id.tv_load_code_error)!!.let { it.isShown && it.text.toString() == refusal } })
        assertEquals(refusal, list()!!.findViewById<TextInputLayout>(R.id.til_insert_book_code)!!.error?.toString())
    }
}
