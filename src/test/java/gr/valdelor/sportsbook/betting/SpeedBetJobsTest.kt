package gr.valdelor.sportsbook.betting

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.routes.Betting
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Speed bet from the home feed, from the start on the backend stand-in, logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class SpeedBetJobsTest {

    /** A long press on an upcoming event's price opens the speed bet; a quick stake placed there is a single, debited, with its receipt. */
    @Test
    fun aLongPressPlacesASingleAtAQuickStake() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val feed = { Screens.fragment(shell, HomeFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.rv_live_sports) }
        assertTrue(AppRun.idleUntil { (feed()?.adapter?.itemCount ?: 0) > 0 })
        val before = BettingRun.balance()
        val button = upcomingButton(feed()!!)
        assertTrue(button.performLongClick())
        val popup = checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow).contentView
        popup.findViewById<TextView>(R.id.tv_bet_amount_btn1)!!.performClick()
        popup.findViewById<View>(R.id.cfl_placebet)!!.performClick()
        assertTrue("no receipt", AppRun.idleUntil(30_000) { BettingRun.receiptShown(shell) })
        val placed = Betting.last!!.bets.last()
        assertEquals("SGL", placed.bet.type)
        assertTrue(AppRun.idleUntil { Math.abs(BettingRun.balance() - (before - placed.stake.toDouble())) < 0.001 })
    }

    /** The first price button of an upcoming event's row, scrolled to as a user scrolls the feed. */
    private fun upcomingButton(list: RecyclerView): SelectionButton {
        val upcoming = Screens.teams(live = false)
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            AppRun.idle(100)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (Screens.texts(row).any { it in upcoming }) buttons(row).firstOrNull { it.isEnabled }?.let { return it }
        }
        error("no upcoming event's price on the feed")
    }

    private fun buttons(view: View): List<SelectionButton> = when (view) {
        is SelectionButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
