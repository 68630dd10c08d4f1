/*
 * Drives the app from the shell to the live schedule and checks which events it lists, first on
 * its default page and then on its live streaming page. It opens the Explore tab, scrolls the hub
 * list until the calendar tile is bound, taps the tile and takes the schedule activity that
 * starts. The streaming names it expects are not fixed in the test: they come from the backend's
 * streams data joined with the shared event list, so the check follows that data.
 */
package gr.valdelor.sportsbook.browsing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendData
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.LiveScheduleActivity
import gr.valdelor.sportsbook.fragments.HubFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Explore tab's calendar opens the live schedule: the pre-match events of the next 24 hours (api/livecalendar). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LiveScheduleTest {

    @Test
    fun calendarListsTheNextDaysEvents() {
        val shell = AppRun.startToShell()
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, shell.getString(R.string.bottom_bar___explore))
        val list = checkNotNull(Screens.fragment(shell, HubFragment::class.java)).requireView().findViewById<RecyclerView>(R.id.rv_hub_content)!!
        // Re-run on every poll. It scrolls to each adapter position in turn and idles 100 ms so
        // that row binds, then returns the first bound calendar tile, or null. With no adapter
        // yet, the range is empty and it yields null.
        val calendar = { (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.scrollToPosition(it); AppRun.idle(100); list.findViewById<View>(R.id.fl_calendar) } }
        assertTrue(AppRun.idleUntil { calendar() != null })
        calendar()!!.performClick()
        val schedule = checkNotNull(AppRun.nextActivity(LiveScheduleActivity::class.java))
        val root = schedule.window.decorView
        assertTrue(AppRun.idleUntil { Screens.find(root, "Olympiakos") != null })
        val shown = Screens.texts(root)
        assertTrue(shown.containsAll(listOf("S. Tsitsipas", "Real Madrid")))
        // This is a name from the shared events that the schedule must leave out.
        assertFalse("Manchester City" in shown)
        // LIVE STREAMING lists those of them whose streams are scheduled (data/streams-events.json).
        val scheduled = BackendData.load()["streams-events"].asJsonObject["scheduled"].asJsonArray.map { it.asJsonObject["event"].asString }
        // These are the home names of the events whose ids the streams data lists as scheduled,
        // and they are what the streaming page must contain.
        val streamed = Screens.events.filter { it["id"].asString in scheduled }.map { it["home"].asString }
        Screens.tap(root, schedule.getString(R.string.live_schedule___live_streaming_caps))
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child. The streaming page
        // is adapter position 1, and its view holder stays null until that page is bound, so the
        // next line keeps polling until then.
        val pages = root.findViewById<ViewPager2>(R.id.viewpager)!!.getChildAt(0) as RecyclerView
        val streaming = { pages.findViewHolderForAdapterPosition(1)?.itemView }
        assertTrue(AppRun.idleUntil { Screens.texts(streaming()).containsAll(streamed) })
        // This name shows on the default page but has no scheduled stream, so it must be absent
        // here.
        assertFalse("S. Tsitsipas" in Screens.texts(streaming()))
    }
}
