/*
 * Checks the Live tab. Every live team in the data must be listed under some sport's tab, and the
 * basketball game's shown scores must change while its tab stays open. A second test stars an
 * event with a long press, finds it on My live, and then unstars it. Rows are reached from a
 * team's text by walking up to the list's direct child, whose card takes the clicks.
 */
package gr.valdelor.sportsbook.browsing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.live.LiveOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Live tab: a tab a sport with its live events, whose scores move as the hub pushes them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LiveOverviewTest {

    @Test
    fun liveTabListsEachSportsLiveEventsAndTakesThePushedScores() {
        val shell = AppRun.startToShell()
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, "Live")
        val live = checkNotNull(Screens.fragment(shell, LiveOverviewFragment::class.java))
        val tabs = live.requireView().findViewById<TabLayout>(R.id.tabs)!!
        val list = live.requireView().findViewById<RecyclerView>(R.id.rv_live_sports)!!
        assertTrue(AppRun.idleUntil { Screens.find(tabs, "Basketball") != null })
        val shown = HashMap<String, Set<String>>()
        for (sport in listOf("Football", "Basketball", "Tennis")) {
            Screens.tap(tabs, sport)
            AppRun.idle(1000)
            // Records each sport's listed texts after a second on its tab.
            shown[sport] = Screens.listed(list)
        }
        // Lists the live teams found under no sport; comparing with an empty list makes a failure
        // name the missing teams.
        assertEquals(emptyList<String>(), Screens.teams(live = true).filter { team -> shown.values.none { team in it } })
        // The basketball game's points come as pushes (pushLiveOverview diffs) while the tab shows it.
        Screens.tap(tabs, "Basketball")
        AppRun.idle(1000)
        // Scores are texts made only of digits; isNotEmpty is needed because all() is true for an
        // empty text.
        val scores = { Screens.texts(list).filter { it.all(Char::isDigit) && it.isNotEmpty() } }
        val before = scores()
        assertTrue(before.isNotEmpty())
        // Gives the pushed scores up to a minute to change what the list shows.
        assertTrue(AppRun.idleUntil(60_000) { scores() != before })
    }

    @Test
    fun unstarringTheLastFavouriteOnMyLiveLeavesItsEmptyRow() {
        val shell = AppRun.startToShell()
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, "Live")
        val live = checkNotNull(Screens.fragment(shell, LiveOverviewFragment::class.java))
        val tabs = live.requireView().findViewById<TabLayout>(R.id.tabs)!!
        val list = live.requireView().findViewById<RecyclerView>(R.id.rv_live_sports)!!
        // Walks up from Aris's text to the list's direct child and finds its card. It runs on each
        // call, since the row may be rebound after a tab switch.
        val card = {
            var row: View = Screens.seek(list, "Aris")!!
            while (row.parent !== list) row = row.parent as View
            row.findViewById<View>(R.id.cv_market_holder)!!
        }
        assertTrue(AppRun.idleUntil { Screens.seek(list, "Aris") != null })
        // A long press stars the event; My live then lists it.
        card().performLongClick()
        AppRun.idle(1000)
        Screens.tap(tabs, "My live")
        AppRun.idle(1000)
        // After the switch to My live, the starred Aris event must be listed there.
        assertTrue(AppRun.idleUntil { Screens.find(list, "Aris") != null })
        card().performLongClick()
        AppRun.idle(1000)
        val shown = Screens.listed(list)
        assertFalse("Aris" in shown)
        // With its only favourite unstarred, My live lists no event and shows its empty row, whose
        // text starts with None of your favourites.
        assertTrue(shown.any { it.startsWith("None of your favourites") })
    }
}
