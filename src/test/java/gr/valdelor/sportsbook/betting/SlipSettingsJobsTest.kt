package gr.valdelor.sportsbook.betting

import android.view.View
import android.widget.EditText
import android.widget.TextView
import common.helpers.ConfigurableCurrencyFormatter
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The slip's settings (quick stakes, odds acceptance), from the start on the backend stand-in, logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class SlipSettingsJobsTest {

    /**
     * Accepting higher odds and a quick stake of 7, saved in the slip's settings: the leg's tile stakes 7, a price that
     * rose is taken, and the customer's data fetched again holds both settings.
     */
    @Test
    fun savedSettingsStakeAndAcceptAHigherPrice() {
        val shell = BettingRun.startLoggedInWithAction("""{"t":12,"selections":"2003-MRES-1"}""")
        assertTrue(BettingRun.awaitLegs(1))
        val slipView = BettingRun.openSlip(shell)
        slipView.findViewById<View>(R.id.btn_betslip_settings)!!.performClick()
        slipView.findViewById<View>(R.id.switch_accept_higher_odds)!!.performClick()
        assertTrue(AppRun.idleUntil { AccountRun.user.getLoggedInData().acceptOddsChanges == 1 })
        // The defaults are 2, 5 and 10: the first becomes 7, saved in order as 5, 7, 10.
        slipView.findViewById<TextView>(R.id.tv_part_fav_amount_1)!!.text = "7"
        slipView.findViewById<View>(R.id.btn_change_fav_amount)!!.performClick()
        assertTrue(AppRun.idleUntil { AccountRun.user.getQuickTileAmounts().amount2 == 7.0 })
        val saved = AccountRun.user.getLoggedInData()
        slipView.findViewById<View>(R.id.btn_betslip_settings)!!.performClick()
        val leg = BettingRun.legRows(slipView).first().itemView
        leg.findViewById<View>(R.id.rl_part_amount_holder)!!.performClick()
        AppRun.idle(300)
        val tile = BettingRun.legRows(slipView).first().itemView.findViewById<View>(R.id.btn_speed_bet_2)!!
        assertEquals("7", tile.findViewById<TextView>(R.id.tv_speed_bet_2)!!.text.toString().filter { it.isDigit() })
        tile.performClick()
        assertTrue(AppRun.idleUntil { BettingRun.stakesSent() && BettingRun.bets(1).first().uiAmount == 7.0 })
        // The home side of 2003 drifts from 1.95 out to 2.10 before the tap: a higher price is accepted.
        BettingRun.movePrice("2003-MRES-1", 2.10)
        try {
            BettingRun.place(slipView)
            assertTrue("no receipt", AppRun.idleUntil(60_000) { BettingRun.receiptShown(shell) })
        } finally {
            BettingRun.movePrice("2003-MRES-1", 1.95)
        }
        // The placement refreshes the customer's data from the backend: both settings were kept there.
        assertTrue(AppRun.idleUntil { AccountRun.user.getLoggedInData() !== saved })
        val data = AccountRun.user.getLoggedInData()
        assertEquals(1, data.acceptOddsChanges)
        assertEquals(listOf(5.0, 7.0, 10.0), data.predefinedAmount.let { listOf(it.amount1, it.amount2, it.amount3) })
    }

    /** A quick stake of 7,50 (its decimals full) takes a 1 typed before the 7: 17,50. */
    @Test
    fun aQuickStakeWithFullDecimalsTakesADigitBeforeItsSeparator() {
        val shell = BettingRun.startLoggedInWithAction("""{"t":12,"selections":"2003-MRES-1"}""")
        assertTrue(BettingRun.awaitLegs(1))
        val slipView = BettingRun.openSlip(shell)
        slipView.findViewById<View>(R.id.btn_betslip_settings)!!.performClick()
        val field = slipView.findViewById<EditText>(R.id.tv_part_fav_amount_1)!!
        val separator = ConfigurableCurrencyFormatter.decimalSymbol
        field.setText("7${separator}50")
        field.setSelection(0)
        field.text.insert(field.selectionStart, "1")
        assertEquals("17${separator}50", field.text.toString())
    }
}
