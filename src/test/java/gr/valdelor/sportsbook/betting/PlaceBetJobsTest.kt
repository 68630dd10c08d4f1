package gr.valdelor.sportsbook.betting

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Placing the slip, from the start on the backend stand-in, logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class PlaceBetJobsTest {

    /** No stake places nothing; a price that moved is refused and shown; placed again, the double is polled, accepted and debited. */
    @Test
    fun aDoubleIsPlacedAfterAnOddsChangeAndDebited() {
        val shell = BettingRun.startLoggedInWithAction("""{"t":12,"selections":"2002-MRES-1,2004-MRES-1"}""")
        assertTrue(BettingRun.awaitLegs(2))
        val before = BettingRun.balance()
        val slipView = BettingRun.openSlip(shell)
        // The harmless mistake: with no stake the place button stays off.
        assertFalse(slipView.findViewById<View>(R.id.btn_place_bet)!!.isEnabled)
        BettingRun.stake(slipView, BettingRun.betRows(slipView).first().bindingAdapterPosition, "10")
        assertTrue(slipView.findViewById<View>(R.id.btn_place_bet)!!.isEnabled)
        // The home side of 2004 drifts from 1.40 to 1.30 before the tap: the placement is refused and the slip shows the new price.
        BettingRun.movePrice("2004-MRES-1", 1.30)
        try {
            BettingRun.place(slipView)
            assertTrue(AppRun.idleUntil { BettingRun.dialogMessage()?.contains("The odds of 1 (Liverpool - Everton) changed") == true })
            assertTrue(AppRun.idleUntil { BettingRun.settled() && BettingRun.slip.betslip.selectionsIndex["2004-MRES-1"]?.model?.selectionPrice == 1.30 })
            assertEquals(before, BettingRun.balance(), 0.001)
            // Placed again at the new price: pending, polled, accepted, the receipt shown and 10 debited.
            BettingRun.place(slipView)
            assertTrue("no receipt", AppRun.idleUntil(30_000) { BettingRun.receiptShown(shell) })
            assertTrue(AppRun.idleUntil { BettingRun.balance() == before - 10 })
        } finally {
            // The stand-in outlives the test: the price goes back for the tests after it.
            BettingRun.movePrice("2004-MRES-1", 1.40)
        }
    }

    /** A stake above the balance is refused with a message; after OK the keypad lowers it, the field shows each key, and the lower stake is placed and debited. */
    @Test
    fun aStakeAboveTheBalanceIsRefusedThenLoweredAndPlaced() {
        val shell = BettingRun.startLoggedInWithAction("""{"t":12,"selections":"2004-MRES-1,2102-MWIN-1"}""")
        assertTrue(BettingRun.awaitLegs(2))
        val before = BettingRun.balance()
        val slipView = BettingRun.openSlip(shell)
        val position = BettingRun.betRows(slipView).first().bindingAdapterPosition
        BettingRun.stake(slipView, position, "900")
        BettingRun.place(slipView)
        assertTrue(AppRun.idleUntil { BettingRun.dialogMessage()?.contains("Your balance is too low for this bet.") == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppRun.idleUntil { BettingRun.dialogMessage() == null && BettingRun.settled() })
        assertEquals(before, BettingRun.balance(), 0.001)
        // The keypad stays open under the stake: each key shows in the field.
        val field = { BettingRun.betRows(slipView).first().itemView.findViewById<TextView>(R.id.tv_part_amount)!!.text.toString() }
        for ((key, shown) in listOf("⌫" to "90€", "⌫" to "9€", "5" to "95€")) {
            BettingRun.keys(slipView, position, key)
            assertEquals("after $key", shown, field())
        }
        BettingRun.place(slipView)
        assertTrue("no receipt", AppRun.idleUntil(30_000) { BettingRun.receiptShown(shell) })
        assertTrue(AppRun.idleUntil { BettingRun.balance() == before - 95 })
    }
}
