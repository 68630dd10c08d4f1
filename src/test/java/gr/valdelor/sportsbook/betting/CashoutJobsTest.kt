package gr.valdelor.sportsbook.betting

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.viewholders.bets.OpenBetsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Cash out from My bets, from the start on the backend stand-in, logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CashoutJobsTest {

    /** A placed single cashed out after its price shortened: the value offered is paid to the balance. */
    @Test
    fun aCashedOutSinglePaysItsValue() {
        val shell = BettingRun.startLoggedInWithAction("""{"t":12,"selections":"2003-MRES-1"}""")
        assertTrue(BettingRun.awaitLegs(1))
        val before = BettingRun.balance()
        val slipView = BettingRun.openSlip(shell)
        BettingRun.stake(slipView, BettingRun.legRows(slipView).first().bindingAdapterPosition, "4")
        BettingRun.place(slipView)
        assertTrue("no receipt", AppRun.idleUntil(30_000) { BettingRun.receiptShown(shell) })
        // The home side shortens from 1.95 to 1.50: the bet is worth 4 x 1.95 / 1.50 less the 5% margin, 4.94.
        BettingRun.movePrice("2003-MRES-1", 1.50)
        try {
            assertEquals("4,94", cashOut(shell))
            assertTrue(AppRun.idleUntil { Math.abs(BettingRun.balance() - (before - 4 + 4.94)) < 0.001 })
            // My bets stays shown under the bar's lit Bets tab.
            assertTrue(BettingRun.myBetsList(shell)?.isShown == true)
        } finally {
            BettingRun.movePrice("2003-MRES-1", 1.95)
        }
    }

    /** A freebet single cashed out at its unchanged price: the value leaves the freebet's stake out, as its settlement does. */
    @Test
    fun aFreebetsCashOutLeavesItsStakeOut() {
        val shell = BettingRun.startLoggedInWithAction("""{"t":12,"selections":"2003-MRES-1"}""", "andreas@example.gr", "Kavala2024")
        assertTrue(BettingRun.awaitLegs(1))
        val before = BettingRun.balance()
        val slipView = BettingRun.openSlip(shell)
        assertTrue("no freebets on the slip", AppRun.idleUntil { BettingRun.tokens(slipView).size == 2 })
        BettingRun.tokens(slipView).first { it.findViewById<TextView>(R.id.tv_amount)!!.text.contains("2") }.findViewById<View>(R.id.ll_main_view)!!.performClick()
        assertTrue(AppRun.idleUntil { BettingRun.slip.enabledBonusToken?.id == 72 })
        BettingRun.stake(slipView, BettingRun.legRows(slipView).first().bindingAdapterPosition, "2")
        BettingRun.place(slipView)
        assertTrue("no receipt", AppRun.idleUntil(30_000) { BettingRun.receiptShown(shell) })
        // The Freebet 2 at 1.95 wins 2 x 0.95: worth 2 x 0.95 / 1.95 less the 5% margin, 0.93 (not 1.90, the stake's worth as cash).
        assertEquals("0,93", cashOut(shell))
        assertTrue(AppRun.idleUntil { Math.abs(BettingRun.balance() - (before + 0.93)) < 0.001 })
    }

    /** My bets opened, its first open bet cashed out at the value offered (returned) and the confirmation closed. */
    private fun cashOut(shell: SbActivity): String {
        BettingRun.openMyBets(shell)
        assertTrue(AppRun.idleUntil { BettingRun.myBets<OpenBetsHolder>(shell).isNotEmpty() })
        val row = BettingRun.myBets<OpenBetsHolder>(shell).first().itemView
        val value = row.findViewById<TextView>(R.id.tv_cashout_amount)!!.text.toString().filter { it.isDigit() || it == ',' }
        row.findViewById<View>(R.id.btn_cashout_holder)!!.performClick()
        row.findViewById<View>(R.id.btn_confirm_cashout_holder)!!.performClick()
        assertTrue(AppRun.idleUntil(20_000) { BettingRun.dialogMessage()?.contains(value) == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return value
    }
}
