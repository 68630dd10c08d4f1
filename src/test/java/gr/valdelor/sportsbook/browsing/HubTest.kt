/*
 * Exercises the Explore tab's hub list. The sport tabs of its competitions section are checked
 * against the sports, regions and leagues in the backend data, and two tiles further down are
 * tapped through to what they open. Both tests find a row by scrolling to each adapter position in
 * turn until the wanted view is bound. The calendar and Leagues taps go through AppRun.tap at
 * screen or window coordinates rather than performClick, so they also check that a touch reaches
 * the view where it is drawn.
 */
package gr.valdelor.sportsbook.browsing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import backend.BackendData
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.LiveScheduleActivity
import gr.valdelor.sportsbook.fragments.HubFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Explore tab (the hub): a tab a sport, each with that sport's competitions from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class HubTest {

    @Test
    fun exploreTabListsEachSportsCompetitions() {
        val shell = AppRun.startToShell()
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, shell.getString(R.string.bottom_bar___explore))
        val hub = checkNotNull(Screens.fragment(shell, HubFragment::class.java))
        val list = hub.requireView().findViewById<RecyclerView>(R.id.rv_hub_content)!!
        val data = BackendData.load()["sportsbook"].asJsonObject
        // Maps each region id to its sport id, so each league can be tied to a sport through its
        // region; a repeated region id keeps the last entry.
        val sportOfRegion = data["regions"].asJsonArray.associate { it.asJsonObject["id"].asString to it.asJsonObject["sport"].asString }
        // Builds one set of league names per sport, in the backend's sport order. assertEquals
        // later compares position by position, so this order must match the tab order. A sport
        // with no leagues gives an empty set.
        val expected = data["sports"].asJsonArray.map { sport ->
            data["leagues"].asJsonArray.map { it.asJsonObject }.filter { sportOfRegion[it["region"].asString] == sport.asJsonObject["id"].asString }.map { it["name"].asString }.toSet()
        }
        // Scrolled down to the competitions.
        val section = { (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.scrollToPosition(it); AppRun.idle(100); list.findViewById<TabLayout>(R.id.tabs_sport) } }
        // The scroll search runs again on each poll, since the section may not be bound until the
        // adapter has its data; the tab count must equal the number of sports.
        assertTrue(AppRun.idleUntil { section()?.tabCount == expected.size })
        val tabs = section()!!
        val competitions = list.findViewById<RecyclerView>(R.id.rv_popular_competitions)!!
        // A sport's tab shows that sport's competitions.
        val shown = (0 until tabs.tabCount).map { tab ->
            tabs.getTabAt(tab)!!.view.performClick()
            AppRun.idle(500)
            // Keeps only names that belong to some sport's expected set, so headers and other
            // texts in the list are dropped before the comparison.
            Screens.listed(competitions).filter { it in expected.flatten() }.toSet()
        }
        assertEquals(expected, shown)
        // The hub's foot takes a finger's tap: the calendar tile, scrolled into the list's last 48 dp, opens the live schedule.
        val calendar = list.findViewById<View>(R.id.fl_calendar)!!
        val at = IntArray(2).also(calendar::getLocationOnScreen)
        // foot is the list's screen top plus its height, less 24 dp, which is the middle of the
        // list's last 48 dp; at a density of 2 it lies 48 px above the list's bottom edge.
        val foot = IntArray(2).also(list::getLocationOnScreen)[1] + list.height - 24 * list.resources.displayMetrics.density
        // Scrolls by the tile centre's distance from foot, which brings the centre onto foot; for
        // example a centre at 1900 and a foot at 1700 scrolls by 200.
        list.scrollBy(0, (at[1] + calendar.height / 2 - foot).toInt())
        AppRun.idle(300)
        // Reads the position again, since the scroll has made the earlier one stale.
        calendar.getLocationOnScreen(at)
        AppRun.tap(shell.window.decorView, at[0] + calendar.width / 2f, at[1] + calendar.height / 2f)
        // Waits up to ten seconds for LiveScheduleActivity to be started.
        assertNotNull(AppRun.nextActivity(LiveScheduleActivity::class.java, 10_000))
    }

    @Test
    fun exploreTimeTileOpensTheSportsEventsOfThoseHours() {
        val shell = AppRun.startToShell()
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, shell.getString(R.string.bottom_bar___explore))
        val hub = checkNotNull(Screens.fragment(shell, HubFragment::class.java))
        val list = hub.requireView().findViewById<RecyclerView>(R.id.rv_hub_content)!!
        // Uses the same scroll search as the competitions section, here for the next-12-hours
        // tile.
        val tile = { (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.scrollToPosition(it); AppRun.idle(100); list.findViewById<View>(R.id.fl_next_12_hours) } }
        assertTrue(AppRun.idleUntil { tile() != null })
        // The first sport tab (football) is picked: its 12 hours hold Olympiakos - Panathinaikos and Arsenal - Chelsea.
        tile()!!.performClick()
        val sheet = hub.requireView().findViewById<View>(R.id.fl_league_holder)!!
        // The sheet must be expanded and must show both football events before the test goes on.
        assertTrue(AppRun.idleUntil { BottomSheetBehavior.from(sheet).state == BottomSheetBehavior.STATE_EXPANDED && Screens.scrolled(sheet).containsAll(listOf("Olympiakos", "Arsenal")) })
        // Liverpool must not be among the sheet's events.
        assertTrue("Liverpool" !in Screens.scrolled(sheet))
        // A finger on the sheet's Leagues tab (over the hub's header when the sheet is open) sorts the events a block a league.
        val leagues = Screens.find(sheet, "Leagues")!!
        // getLocationInWindow is used because the tap is dispatched to the window's decor view;
        // the tap lands on the tab's centre.
        val at = IntArray(2).also(leagues::getLocationInWindow)
        AppRun.tap(shell.window.decorView, at[0] + leagues.width / 2f, at[1] + leagues.height / 2f)
        assertTrue(AppRun.idleUntil { Screens.scrolled(sheet).containsAll(listOf("Super League", "Premier League")) })
    }
}
