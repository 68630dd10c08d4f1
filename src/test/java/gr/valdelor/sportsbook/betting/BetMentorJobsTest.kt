package gr.valdelor.sportsbook.betting

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.HotFragment
import gr.valdelor.sportsbook.fragments.MultibetFragment
import gr.valdelor.sportsbook.fragments.SportsFragment
import gr.valdelor.sportsbook.viewholders.betmentor.BetMentorViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Bet Mentor from the Sports tab's Hot tab: a preset stake, a winnings range, the suggested multi-bet of pre-match picks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class BetMentorJobsTest {

    /** The slip starts empty, as in a fresh process (the slip is a singleton of the process, which this host keeps between tests). */
    @Before
    fun emptySlip() = BettingRun.slip.clear(false, false)

    /** The first preset stake (5) and the second range (20 - 30) give an accumulator of pre-match picks that pays within it. */
    @Test
    fun aStakeAndARangeGiveASuggestedMultiBet() {
        val mentor = suggestions(AppRun.startToShell())
        val picks = picks(mentor)
        assertTrue(picks.size >= 2)
        val upcoming = Screens.teams(live = false)
        assertTrue(picks.all { (event) -> event.split(" - ").all { it in upcoming } })
        assertTrue(winnings(mentor) in 20.0..30.0)
    }

    /** Add all puts the suggestion's picks on the slip, computed by the backend, and closes Bet Mentor; the slip's accumulator returns what Bet Mentor said. */
    @Test
    fun addAllPutsThePicksOnTheSlip() {
        val shell = AppRun.startToShell()
        val mentor = suggestions(shell)
        val picks = picks(mentor)
        val winnings = mentor.findViewById<TextView>(R.id.tv_multibet_price_value)!!.text.toString()
        mentor.findViewById<View>(R.id.bnt_multibet_add)!!.performClick()
        assertTrue(BettingRun.awaitLegs(picks.size))
        assertEquals(picks.toSet(), BettingRun.slip.betslip.betSlipLegs.map { it.model.eventName to it.model.selectionName }.toSet())
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, MultibetFragment::class.java) == null })
        val slipView = BettingRun.openSlip(shell)
        assertTrue(AppRun.idleUntil { BettingRun.stakesSent() })
        assertEquals(winnings, slipView.findViewById<TextView>(R.id.tv_return_value)!!.text.toString())
    }

    /** A pick's own add button puts that pick alone on the slip, Bet Mentor staying open; pressed again, it takes it off. */
    @Test
    fun onePickAddedGoesOnTheSlip() {
        val shell = AppRun.startToShell()
        val mentor = suggestions(shell)
        val pick = picks(mentor)[1]
        row(mentor, 2).findViewById<View>(R.id.btn_add_selection)!!.performClick()
        assertTrue(BettingRun.awaitLegs(1))
        assertEquals(pick, BettingRun.slip.betslip.betSlipLegs.single().model.let { it.eventName to it.selectionName })
        assertTrue(Screens.fragment(shell, MultibetFragment::class.java) != null)
        row(mentor, 2).findViewById<View>(R.id.btn_add_selection)!!.performClick()
        assertTrue(AppRun.idleUntil { BettingRun.slip.selectionsCount == 0 && BettingRun.slip.betslip?.betSlipLegs.isNullOrEmpty() && !BettingRun.slip.hasTasksInQueue() })
    }

    /** A pick's change button swaps it for another event's pick, and the multi-bet still pays within the range. */
    @Test
    fun aSwappedPickKeepsTheWinningsInRange() {
        val mentor = suggestions(AppRun.startToShell())
        val before = picks(mentor)
        row(mentor, 1).findViewById<View>(R.id.btn_change_selection)!!.performClick()
        assertTrue(AppRun.idleUntil { picks(mentor).let { it.size == before.size && it[0] != before[0] } })
        assertNotEquals(before[0].first, picks(mentor)[0].first)
        assertEquals(before.drop(1), picks(mentor).drop(1))
        assertTrue(winnings(mentor) in 20.0..30.0)
    }

    /** From the Hot tab's Bet Mentor row: the first preset stake, the second range, to the listed suggestion. */
    private fun suggestions(shell: SbActivity): View {
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, "Sports")
        val tabs = checkNotNull(Screens.fragment(shell, SportsFragment::class.java)).requireView().findViewById<View>(R.id.tabs)!!
        assertTrue(AppRun.idleUntil { Screens.find(tabs, "Hot") != null })
        Screens.tap(tabs, "Hot")
        val hot = { Screens.fragment(shell, HotFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.rv_hot_content) }
        assertTrue(AppRun.idleUntil { (hot()?.adapter?.itemCount ?: 0) > 1 })
        val list = hot()!!
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { list.scrollToPosition(it); AppRun.idle(100); list.findViewHolderForAdapterPosition(it) as? BetMentorViewHolder }
        row.itemView.performClick()
        // the ranges arrive with the screen; the stake's step shows them once they are in
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, MultibetFragment::class.java)?.let { ranges.get(it) } != null })
        val mentor = Screens.fragment(shell, MultibetFragment::class.java)!!.requireView()
        mentor.findViewById<TextView>(R.id.tv_amount_one)!!.performClick()
        val rangesList = mentor.findViewById<RecyclerView>(R.id.rv_ranges)!!
        assertTrue(AppRun.idleUntil { (rangesList.adapter?.itemCount ?: 0) > 1 })
        AppRun.idle(600)
        rangesList.scrollToPosition(1)
        AppRun.idle(100)
        rangesList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(AppRun.idleUntil { picks(mentor).isNotEmpty() })
        return mentor
    }

    /** The listed picks (event, selection), in order. */
    private fun picks(mentor: View): List<Pair<String, String>> {
        val list = mentor.findViewById<RecyclerView>(R.id.rv_suggestions)!!
        return (1 until (list.adapter?.itemCount ?: 0)).mapNotNull { position ->
            val row = row(mentor, position)
            row.findViewById<TextView>(R.id.tv_event_name)?.let { it.text.toString() to row.findViewById<TextView>(R.id.tv_selection_name)!!.text.toString() }
        }
    }

    private fun row(mentor: View, position: Int): View {
        val list = mentor.findViewById<RecyclerView>(R.id.rv_suggestions)!!
        list.scrollToPosition(position)
        AppRun.idle(100)
        return checkNotNull(list.findViewHolderForAdapterPosition(position)) { "no suggestion row $position" }.itemView
    }

    /** The total winnings that the screen shows. */
    private fun winnings(mentor: View): Double =
        Regex("[0-9]+([.,][0-9]+)?").find(mentor.findViewById<TextView>(R.id.tv_multibet_price_value)!!.text)!!.value.replace(',', '.').toDouble()

    private val ranges = MultibetFragment::class.java.getDeclaredField("mRanges").apply { isAccessible = true }
}
