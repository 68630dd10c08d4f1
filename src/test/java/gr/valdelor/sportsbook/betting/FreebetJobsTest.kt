package gr.valdelor.sportsbook.betting

import android.view.View
import android.widget.TextView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.fragments.ReceiptFragment
import gr.valdelor.sportsbook.viewholders.bets.SettledBetsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A freebet on the slip, from the start on the backend stand-in, logged in; the freebet refused on the single first, as the double spends it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class FreebetJobsTest {

    /** The customer's freebet for multiples, picked on the slip, pays the double's stake and is spent; the balance stays; its winnings leave the stake out, as paid once it won. */
    @Test
    fun aFreebetPaysTheDoubleAndIsSpent() {
        val shell = BettingRun.startLoggedInWithAction("""{"t":12,"selections":"2001-MRES-1,2003-MRES-1"}""", "andreas@example.gr", "Kavala2024")
        assertTrue(BettingRun.awaitLegs(2))
        val before = BettingRun.balance()
        val slipView = BettingRun.openSlip(shell)
        assertTrue("no freebets on the slip", AppRun.idleUntil { BettingRun.tokens(slipView).size == 2 })
        BettingRun.tokens(slipView).first { it.findViewById<TextView>(R.id.tv_amount)!!.text.contains("5") }.findViewById<View>(R.id.ll_main_view)!!.performClick()
        assertTrue(AppRun.idleUntil { BettingRun.slip.enabledBonusToken?.id == 71 })
        BettingRun.stake(slipView, BettingRun.betRows(slipView).first().bindingAdapterPosition, "5")
        // The freebet's stake is not paid back: 5,00 at 1.85 x 1.95, sent as 3.61, wins 13,05, on the slip and on the receipt.
        val winnings = slipView.findViewById<TextView>(R.id.tv_return_value)!!.text.toString()
        assertTrue(winnings, winnings.startsWith("13,05"))
        BettingRun.place(slipView)
        assertTrue("no receipt", AppRun.idleUntil(30_000) { BettingRun.receiptShown(shell) })
        val receipt = shell.supportFragmentManager.fragments.first { it is ReceiptFragment }.requireView()
        assertEquals(winnings, receipt.findViewById<TextView>(R.id.tv_max_return_val)!!.text.toString())
        // The customer's data, fetched again after the placement, holds only the other freebet; nothing was debited.
        assertTrue(AppRun.idleUntil { AccountRun.user.getLoggedInData().bonusTokens?.map { it.bonusTokenId } == listOf("72") })
        assertEquals(before, BettingRun.balance(), 0.001)
        // Both picks won: My bets lists the double as won, paying what the receipt said.
        BettingRun.settle("2001", "2001-MRES-1")
        BettingRun.settle("2003", "2003-MRES-1")
        BettingRun.openMyBets(shell)
        BettingRun.openSettledBets(shell)
        assertTrue(AppRun.idleUntil { BettingRun.myBets<SettledBetsHolder>(shell).any { row -> BettingRun.texts(row.itemView).any { it.startsWith("13,05") } } })
    }

    /** The freebet for multiples, picked with a single alone on the slip, closes the single's stake: nothing is placed, the freebet stays. */
    @Test
    fun aFreebetForMultiplesTakesNoStakeOnASingle() {
        val shell = BettingRun.startLoggedInWithAction("""{"t":12,"selections":"2002-MRES-1"}""", "andreas@example.gr", "Kavala2024")
        assertTrue(BettingRun.awaitLegs(1))
        val slipView = BettingRun.openSlip(shell)
        assertTrue("no freebets on the slip", AppRun.idleUntil { BettingRun.tokens(slipView).size == 2 })
        BettingRun.tokens(slipView).first { it.findViewById<TextView>(R.id.tv_amount)!!.text.contains("5") }.findViewById<View>(R.id.ll_main_view)!!.performClick()
        assertTrue(AppRun.idleUntil { BettingRun.slip.enabledBonusToken?.id == 71 })
        BettingRun.stake(slipView, BettingRun.legRows(slipView).first().bindingAdapterPosition, "5")
        BettingRun.place(slipView)
        assertTrue(AppRun.idleUntil { BettingRun.dialogMessage()?.contains("Enter a stake") == true })
        assertFalse(BettingRun.receiptShown(shell))
        assertEquals(listOf("71", "72"), AccountRun.user.getLoggedInData().bonusTokens?.map { it.bonusTokenId })
    }
}
