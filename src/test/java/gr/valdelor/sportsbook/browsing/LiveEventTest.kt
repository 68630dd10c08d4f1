package gr.valdelor.sportsbook.browsing

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.live.LiveOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A live event opened from the Live tab: its scoreboard with the incidents, and its markets with their prices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LiveEventTest {

    @Test
    fun tappedLiveEventShowsItsScoreboardAndMarkets() {
        val shell = AppRun.startToShell()
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, "Live")
        val live = checkNotNull(Screens.fragment(shell, LiveOverviewFragment::class.java))
        val list = live.requireView().findViewById<RecyclerView>(R.id.rv_live_sports)!!
        assertTrue(AppRun.idleUntil { Screens.find(list, "Aris") != null })
        // The row's card takes the tap.
        var row: View = Screens.find(list, "Aris")!!
        while (row.parent !== list) row = row.parent as View
        row.findViewById<View>(R.id.cv_market_holder)!!.performClick()
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, LiveEventFragment::class.java) != null })
        val event = Screens.fragment(shell, LiveEventFragment::class.java)!!.requireView()
        // The scoreboard: the teams, the clock's period score and the incidents of the data set (corners 4 - 1).
        assertTrue(AppRun.idleUntil { Screens.find(event, "OFI") != null })
        assertTrue(Screens.texts(event).containsAll(listOf("Aris", "4 - 1")))
        // The markets of the event, each with its prices.
        assertTrue(AppRun.idleUntil { Screens.find(event, "Over/Under 2.5") != null })
        assertTrue(Screens.texts(event).containsAll(listOf("Match Result", "1.60", "3.75", "6.00", "1.50", "2.50")))
    }

    @Test
    fun runningMatchClockTicksOnThePage() {
        val shell = AppRun.startToShell()
        AppRun.idle(2000)
        val page = LiveRun.open(shell, "Tottenham", "Newcastle").requireView()
        // The scoreboard's clock (mm:ss) of a match in play runs a second a second as the page stays open.
        val clock = page.findViewById<TextView>(R.id.tv_time)!!
        fun seconds() = clock.text.split(":").let { (m, s) -> m.toInt() * 60 + s.toInt() }
        assertTrue(AppRun.idleUntil { clock.text.matches(Regex("\\d+:\\d\\d")) })
        AppRun.idle(2000)
        val before = seconds()
        val from = SystemClock.uptimeMillis()
        AppRun.idle(6000)
        assertEquals("seconds the clock moved", ((SystemClock.uptimeMillis() - from) / 1000).toDouble(), (seconds() - before).toDouble(), 1.0)
    }

    /** The basketball game's period grid takes each pushed score: its periods and its full time add up to the score over it. */
    @Test
    fun basketballPeriodGridFollowsThePushedScore() {
        val shell = AppRun.startToShell()
        AppRun.idle(2000)
        val event = LiveRun.open(shell, "Panathinaikos BC", "Fenerbahce", sport = "Basketball").requireView()
        val header = { listOf(R.id.tv_score_home, R.id.tv_score_away).map { event.findViewById<TextView>(it).text.toString() } }
        // The grid's rows (rebuilt at each bind) under its labels 1, 2, HT, 3, 4, FT.
        val grid = { holder: Int -> Screens.texts(event.findViewById<View>(R.id.ll_period_holder)).zip(Screens.texts(event.findViewById<View>(holder))).toMap() }
        assertTrue(AppRun.idleUntil { grid(R.id.ll_home_score_holder)["FT"].orEmpty().isNotEmpty() })
        val opened = header()
        // The stand-in pushes the game's next points (pushLiveEvent diffs) within seconds.
        assertTrue(AppRun.idleUntil(60_000) { header() != opened })
        listOf(R.id.ll_home_score_holder, R.id.ll_away_score_holder).forEachIndexed { side, holder ->
            val cells = grid(holder)
            assertEquals(header()[side], cells["FT"])
            assertEquals(header()[side].toInt(), listOf("1", "2", "3", "4").sumOf { cells[it]?.toIntOrNull() ?: 0 })
        }
    }
}
