package gr.valdelor.sportsbook.betting

import android.view.View
import android.view.ViewGroup
import backend.routes.Betting
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.chip.Chip
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.BetBuilderVoidNotStartingPlayerBottomSheetFragment
import gr.valdelor.sportsbook.fragments.ReceiptFragment
import gr.valdelor.sportsbook.viewholders.bets.OpenBetsHolder
import gr.valdelor.sportsbook.viewholders.bets.SettledBetsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The bet builder of a pre-match event (its switch, its markets and player markets), from the start on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class BetBuilderJobsTest {

    /**
     * With the event page's switch on, picks of Arsenal - Chelsea (both teams score, two goalscorers) make one leg that the
     * backend prices (their product less its margin); two outcomes of one market are refused; the leg placed is debited.
     * My bets lists it under its event with its picks, and its booking code loads it back as one leg; once all its picks won, it is settled as won.
     */
    @Test
    fun picksOfOneEventMakeOneLegPricedByTheBackendAndPlaced() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        build(shell, "Yes", "B. Saka", "K. Havertz", "Over")
        BettingRun.pick(BettingRun.eventPage(shell)!!, "Under")
        assertTrue(AppRun.idleUntil { BettingRun.dialogMessage()?.contains("can't be combined") == true })
        val leg = BettingRun.slip.betslip.betSlipLegs.single().model
        assertEquals("MC-2003", leg.legId)
        assertEquals(listOf("2003-BTTS-1", "2003-AGS-1", "2003-AGS-2", "2003-OU25-1"), leg.legItems.map { it.legId })
        assertEquals(17.57, leg.selectionPrice, 0.001)
        val before = BettingRun.balance()
        val slipView = BettingRun.openSlip(shell)
        assertTrue("17.57" in Screens.texts(slipView))
        BettingRun.stake(slipView, BettingRun.legRows(slipView).single().bindingAdapterPosition, "5")
        BettingRun.place(slipView)
        assertTrue("no receipt", AppRun.idleUntil(30_000) { BettingRun.receiptShown(shell) })
        assertEquals(17.57, Betting.last!!.bets.last().bet.odds, 0.001)
        assertTrue(AppRun.idleUntil { Math.abs(BettingRun.balance() - (before - 5)) < 0.001 })
        BettingRun.openMyBets(shell)
        assertTrue(AppRun.idleUntil { BettingRun.myBets<OpenBetsHolder>(shell).isNotEmpty() })
        BettingRun.myBets<OpenBetsHolder>(shell).first().itemView.findViewById<View>(R.id.btn_toggle_leg_selections)!!.performClick()
        assertTrue(AppRun.idleUntil {
            Screens.texts(BettingRun.myBets<OpenBetsHolder>(shell).first().itemView).let { it.containsAll(listOf("Yes", "B. Saka", "K. Havertz", "Over", "17.57")) && it.any { "Arsenal" in it } }
        })
        assertTrue(Screens.texts(BettingRun.myBets<OpenBetsHolder>(shell).first().itemView).none { "MC-" in it })
        // its booking code loads it back as one bet-builder leg
        BettingRun.slip.betslip?.isRebet = false
        BettingRun.loadCode(shell, BettingRun.shareCode(shell))
        assertTrue(AppRun.idleUntil { BettingRun.settled() && BettingRun.slip.betslip?.isRebet == true })
        assertEquals(listOf("MC-2003"), BettingRun.slip.betslip.betSlipLegs.map { it.model.legId })
        assertEquals(4, BettingRun.slip.betslip.betSlipLegs.single().model.legItems.size)
        BettingRun.slip.clear()
        BettingRun.settle("2003", "2003-BTTS-1", "2003-AGS-1", "2003-AGS-2", "2003-OU25-1")
        BettingRun.openSettledBets(shell)
        assertTrue(AppRun.idleUntil { BettingRun.myBets<SettledBetsHolder>(shell).isNotEmpty() })
        val row = BettingRun.myBets<SettledBetsHolder>(shell).first().itemView
        assertEquals("Won", row.findViewById<Chip>(R.id.chip_bet_status)!!.text.toString())
        // 5 at 17.57
        assertTrue(BettingRun.texts(row).toString(), BettingRun.texts(row).any { it.contains("87,85") })
    }

    /**
     * The bet builder's player-market tab lists the players; a bet-builder leg with a player's pick offers to void it if the
     * player doesn't start: its sheet's option is kept by the backend, and the placed bet's receipt shows it taken.
     */
    @Test
    fun aPlayersLegIsVoidedIfHeDoesNotStart() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        build(shell)
        // the bet builder's tab of the player market lists its players alone, every one of them
        val page = BettingRun.eventPage(shell)!!
        Screens.tap(page, "Anytime Goalscorer")
        val players = Screens.events.first { it["id"].asString == "2003" }["players"].asJsonObject["AGS"].asJsonArray.map { it.asJsonArray[0].asString }
        assertTrue(AppRun.idleUntil { BettingRun.markets(page).let { it.containsAll(players) && "Both Teams To Score" !in it } })
        BettingRun.pick(page, "B. Saka")
        assertTrue(AppRun.idleUntil { BettingRun.settled() })
        Screens.tap(page, "All")
        assertTrue(AppRun.idleUntil { "Both Teams To Score" in BettingRun.markets(page) })
        BettingRun.pick(page, "Yes")
        assertTrue(AppRun.idleUntil { BettingRun.settled() && BettingRun.slip.betslip.betSlipLegs.single().model.legItems.size == 2 })
        val slipView = BettingRun.openSlip(shell)
        val row = BettingRun.legRows(slipView).single().itemView
        row.findViewById<View>(R.id.ll_bet_builder_void_not_starting_player_dropdown)!!.performClick()
        AppRun.idle(1000)
        val sheet = FeatureRun.dialog(shell, BetBuilderVoidNotStartingPlayerBottomSheetFragment::class.java)
        FeatureRun.composeTap(sheet, "Void the bet")
        assertTrue(AppRun.idleUntil { BettingRun.settled() && BettingRun.slip.betslip.betSlipLegs.single().model.isVoidNotStartingPlayersSelected })
        assertTrue(AppRun.idleUntil {
            Screens.find(BettingRun.legRows(slipView).single().itemView, "Void the bet") != null
        })
        BettingRun.stake(slipView, BettingRun.legRows(slipView).single().bindingAdapterPosition, "5")
        BettingRun.place(slipView)
        assertTrue("no receipt", AppRun.idleUntil(30_000) { BettingRun.receiptShown(shell) })
        val receipt = shell.supportFragmentManager.fragments.first { it is ReceiptFragment }.requireView()
        assertTrue(Screens.texts(receipt).toString(), AppRun.idleUntil {
            "Bet void if a player does not start" in Screens.texts(receipt)
        })
    }

    /** The void option's sheet open on a player's leg, the screen rebuilt (a rotation): the rebuilt sheet, with no leg to hand the choice to, is closed. */
    @Test
    fun theVoidSheetClosesWhenTheScreenIsRebuilt() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        build(shell, "Yes", "B. Saka")
        val row = BettingRun.legRows(BettingRun.openSlip(shell)).single().itemView
        row.findViewById<View>(R.id.ll_bet_builder_void_not_starting_player_dropdown)!!.performClick()
        AppRun.idle(1000)
        FeatureRun.dialog(shell, BetBuilderVoidNotStartingPlayerBottomSheetFragment::class.java)
        val controller = ReflectionHelpers.getField<ActivityController<SbActivity>>(shadowOf(shell), "controller")
        shell.recreate()
        assertTrue(AppRun.idleUntil { controller.get() !== shell && controller.get().window.decorView.isAttachedToWindow })
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(controller.get()).none { it is BetBuilderVoidNotStartingPlayerBottomSheetFragment } })
    }

    /** The event page of Arsenal - Chelsea, the bet builder's tutorial over it closed by a tap beside its circle, its bet builder switched on, and [picks] tapped in turn. */
    private fun build(shell: SbActivity, vararg picks: String) {
        val page = BettingRun.openEvent(shell)
        val window = shell.window.decorView as ViewGroup
        val tutorial = { (0 until window.childCount).map { window.getChildAt(it) }.firstOrNull { it is TapTargetView } }
        assertTrue("no bet builder tutorial", AppRun.idleUntil { tutorial() != null })
        AppRun.idle(1000)
        AppRun.tap(window, 1f, window.height - 1f)
        assertTrue("the tutorial stayed", AppRun.idleUntil { tutorial() == null })
        page.findViewById<ViewGroup>(R.id.switch_fl)!!.getChildAt(0).performClick()
        AppRun.idleUntil { BettingRun.slip.isEventMc("2003") }
        AppRun.idle(1000)
        picks.forEach { pick ->
            BettingRun.pick(page, pick)
            assertTrue(AppRun.idleUntil { BettingRun.settled() })
        }
    }
}
