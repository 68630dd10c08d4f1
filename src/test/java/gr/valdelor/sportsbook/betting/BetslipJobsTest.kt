package gr.valdelor.sportsbook.betting

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import common.activities.LoginActivity
import com.google.android.material.chip.Chip
import gr.valdelor.sportsbook.viewholders.bets.SettledBetsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The betslip jobs, from the start on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class BetslipJobsTest {

    private fun bets(tab: Int) = BettingRun.bets(tab).map { "${it.model.betType} x${it.model.numOfLines} @${it.model.betOdds}" }

    /** Picks that a notification brings make the slip; systems, a banker and a stake on it; placed, its lines all hold the banker. */
    @Test
    fun picksFromANotificationBuildTheSlipWithSystemsBankerAndStake() {
        val shell = BettingRun.startLoggedInWithAction("""{"t":12,"selections":"2001-MRES-1,2003-MRES-1,2101-MWIN-1"}""")
        assertTrue("the slip has not the three picks", BettingRun.awaitLegs(3))
        val slipView = BettingRun.openSlip(shell)
        // Three picks open on the accumulator: 1.85 x 1.95 x 1.75.
        assertEquals(listOf("TBL x1 @6.31"), bets(2))
        // A single's stake keypad opens whole above the slip's footer, its last row too.
        BettingRun.tab(slipView, "Singles")
        val list = slipView.findViewById<RecyclerView>(R.id.rv_betslip)!!
        val amount = BettingRun.legRows(slipView).last().itemView.findViewById<View>(R.id.rl_part_amount_holder)!!
        amount.performClick()
        val bottom = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[1] + view.height }
        assertTrue(AppRun.idleUntil { list.findViewById<View>(R.id.btn_custom_keyboard_delete)?.takeIf { it.isShown }?.let { bottom(it) <= bottom(list) } == true })
        amount.performClick()
        BettingRun.tab(slipView, "Systems")
        assertEquals(listOf("SGL x3 @5.55", "DBL x3 @10.26", "TBL x1 @6.31"), bets(3))
        // The first pick as banker: every line holds it.
        BettingRun.legRows(slipView).first().itemView.findViewById<View>(R.id.cfl_banker_icon)!!.performClick()
        assertTrue(AppRun.idleUntil { BettingRun.settled() && BettingRun.slip.betslip.betSlipLegs.first().model.isBanker })
        assertEquals(listOf("DBL x2 @6.85", "TBL x1 @6.31"), bets(3))
        // 5 a line on the doubles: two lines, 10 staked, 34.25 back at most.
        BettingRun.stake(slipView, BettingRun.betRows(slipView).first().bindingAdapterPosition, "5")
        assertEquals(listOf(5.0, 0.0), BettingRun.bets(3).map { it.model.betAmount })
        assertTrue(slipView.findViewById<TextView>(R.id.tv_return_value)!!.text.toString().replace(',', '.').contains("34.25"))
        BettingRun.place(slipView)
        assertTrue("no receipt", AppRun.idleUntil(30_000) { BettingRun.receiptShown(shell) })
        // The banker loses, the other two win: both lines lose.
        BettingRun.settle("2001", "2001-MRES-3")
        BettingRun.settle("2003", "2003-MRES-1")
        BettingRun.settle("2101", "2101-MWIN-1")
        BettingRun.openMyBets(shell)
        BettingRun.openSettledBets(shell)
        assertTrue(AppRun.idleUntil { BettingRun.myBets<SettledBetsHolder>(shell).isNotEmpty() })
        assertEquals("Lost", BettingRun.myBets<SettledBetsHolder>(shell).first().itemView.findViewById<Chip>(R.id.chip_bet_status)!!.text.toString())
    }

    /** Five picks add the acca bonus line to the slip's footer; a stake typed on the accumulator or the last system shows in its field right above its keypad, the keys whole in the list, and the header spends no line on an empty text. */
    @Test
    fun aLongMultiplesStakeFieldAndKeypadShowInTheList() {
        val shell = BettingRun.startWithAction("""{"t":12,"selections":"2001-MRES-1,2003-MRES-1,2004-MRES-1,2005-MRES-1,2101-MWIN-1"}""")
        assertTrue(BettingRun.awaitLegs(5))
        val slipView = BettingRun.openSlip(shell)
        val list = slipView.findViewById<RecyclerView>(R.id.rv_betslip)!!
        val top = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        for (tab in listOf("Multiples", "Systems")) {
            BettingRun.tab(slipView, tab)
            val position = BettingRun.betRows(slipView).last().bindingAdapterPosition
            val row = { list.findViewHolderForAdapterPosition(position)?.itemView }
            row()!!.findViewById<View>(R.id.rl_part_amount_holder)!!.performClick()
            for (key in listOf(R.id.btn_custom_keyboard_1, R.id.btn_custom_keyboard_decimal, R.id.btn_custom_keyboard_5)) {
                AppRun.idle(300)
                row()!!.findViewById<View>(key)!!.takeIf { it.isShown }?.performClick()
            }
            val shown = AppRun.idleUntil {
                row()?.let { item ->
                    val amount = item.findViewById<View>(R.id.rl_part_amount_holder)!!
                    val keys = item.findViewById<View>(R.id.ll_quick_tiles_holder)!!
                    val delete = item.findViewById<View>(R.id.btn_custom_keyboard_delete)!!
                    delete.isShown && item.findViewById<TextView>(R.id.tv_part_amount)!!.text.startsWith("1,5") &&
                        top(amount) + amount.height == top(keys) && top(delete) + delete.height <= top(list) + list.height
                } == true
            }
            assertTrue("the $tab stake or keypad", shown)
            assertTrue("an empty line in the slip's header", Screens.texts(slipView.findViewById(R.id.betslip_header)).all { it.isNotBlank() })
            row()!!.findViewById<View>(R.id.rl_part_amount_holder)!!.performClick()
        }
    }

    /** A second separator on a single's keypad is refused: 0, 0, the separator again and 5 stake 0,05. */
    @Test
    fun aSecondSeparatorOnTheKeypadIsRefused() {
        val shell = BettingRun.startWithAction("""{"t":12,"selections":"2003-MRES-1"}""")
        assertTrue(BettingRun.awaitLegs(1))
        val slipView = BettingRun.openSlip(shell)
        BettingRun.stake(slipView, BettingRun.legRows(slipView).first().bindingAdapterPosition, "0.0.5")
        assertEquals(0.05, BettingRun.bets(1).first().uiAmount, 0.0001)
    }

    /** MAX on a treble's keypad sets the most that the bet takes: here the customer's balance of 30, below the bet's maximum stake. */
    @Test
    fun maxSetsTheMostStakeThatTheBalanceCovers() {
        val shell = BettingRun.startLoggedInWithAction("""{"t":12,"selections":"2001-MRES-1,2003-MRES-1,2101-MWIN-1"}""", "andreas@example.gr", "Kavala2024")
        assertTrue("the slip has not the three picks", BettingRun.awaitLegs(3))
        val slipView = BettingRun.openSlip(shell)
        val position = BettingRun.betRows(slipView).first().bindingAdapterPosition
        BettingRun.stake(slipView, position, "1.5")
        assertEquals(listOf(1.5), BettingRun.bets(2).map { it.model.betAmount })
        val list = slipView.findViewById<RecyclerView>(R.id.rv_betslip)!!
        BettingRun.row(list, position).itemView.findViewById<View>(R.id.btn_quick_tile_max)!!.performClick()
        assertTrue(BettingRun.bets(2).map { it.model.betAmount }.toString(), AppRun.idleUntil { BettingRun.stakesSent() && BettingRun.bets(2).map { it.model.betAmount } == listOf(30.0) })
    }

    /** A guest's MAX opens the login; back from it on the slip, still open, the bubble stays hidden. */
    @Test
    fun aGuestBackFromTheLoginOfMaxFindsTheSlipWithoutTheBubble() {
        if (AccountRun.user.isLoggedIn()) {
            AccountRun.user.logout()
            assertTrue(AppRun.idleUntil { !AccountRun.user.isLoggedIn() })
        }
        val shell = BettingRun.startWithAction("""{"t":12,"selections":"2001-MRES-1,2003-MRES-1,2101-MWIN-1"}""")
        assertTrue(BettingRun.awaitLegs(3))
        val slipView = BettingRun.openSlip(shell)
        val position = BettingRun.betRows(slipView).first().bindingAdapterPosition
        BettingRun.stake(slipView, position, "1.5")
        val list = slipView.findViewById<RecyclerView>(R.id.rv_betslip)!!
        BettingRun.row(list, position).itemView.findViewById<View>(R.id.btn_quick_tile_max)!!.performClick()
        assertNotNull(AppRun.nextActivity(LoginActivity::class.java))
        AccountRun.backTo(shell)
        assertNotNull(BettingRun.fragment(shell))
        assertFalse(shell.findViewById<View>(R.id.fl_betslip_button_container)!!.isShown)
    }
}
