package gr.valdelor.sportsbook.browsing

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RemoteViews
import android.widget.TextView
import android.widget.RemoteViewsService
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.appwidgets.LiveCalendarProvider
import gr.valdelor.sportsbook.appwidgets.LiveCalendarRemoteViewsService
import gr.valdelor.sportsbook.appwidgets.TopEventsProvider
import gr.valdelor.sportsbook.appwidgets.TopEventsRemoteViewsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home-screen widgets as a launcher runs them: placed, updated, and their lists read through their RemoteViewsServices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class WidgetsTest {

    /** Places a widget of [provider], sends the update that Android sends, and reads the teams ([home], [away]) of every row that [service] gives. */
    private fun rows(provider: Class<out AppWidgetProvider>, service: Class<out RemoteViewsService>, home: Int, away: Int, fetched: () -> Boolean): List<String> {
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentName(app, provider)
        val id = provider.name.hashCode() and 0xffff
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(id, component)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        throughTheHost { check(AppRun.idleUntil(condition = fetched)) { "the widget's data did not come" } }
        val factory = throughTheHost { Robolectric.buildService(service, Intent(app, service)).create().get() }
            .onGetViewFactory(Intent(app, service).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        factory.onCreate()
        factory.onDataSetChanged()
        return (0 until factory.count).map { factory.getViewAt(it).apply(app, FrameLayout(app)).let { row -> "${row.findViewById<TextView>(home)!!.text} - ${row.findViewById<TextView>(away)!!.text}" } }
    }

    /**
     * Runs [step] of the main looper. Robolectric's widget host (its RemoteViewsAdapter shadow) asks a
     * new list factory for its count before calling its onDataSetChanged, which Android's host calls
     * first; that failure of the host's own rendering is let pass.
     */
    private fun <T> throughTheHost(step: () -> T): T {
        while (true) {
            try {
                return step()
            } catch (e: NullPointerException) {
                if (e.stackTrace.none { it.className.contains("RemoteViewsAdapter") }) throw e
            }
        }
    }

    /** The widget of [layout] as a launcher lays it out at its smallest size (its provider info's 250 x 110 dp). */
    private fun placed(layout: Int): View {
        val app = RuntimeEnvironment.getApplication()
        val dp = app.resources.displayMetrics.density
        return RemoteViews(app.packageName, layout).apply(app, FrameLayout(app)).apply {
            measure(View.MeasureSpec.makeMeasureSpec((250 * dp).toInt(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((110 * dp).toInt(), View.MeasureSpec.EXACTLY))
            layout(0, 0, measuredWidth, measuredHeight)
        }
    }

    /** Each widget's refresh button shows its picture and has its word; the live calendar's way to the live schedule is a worded row. */
    @Test
    fun widgetsButtonsShowAndSayWhatTheyDo() {
        for (layout in listOf(R.layout.widget_top_events, R.layout.widget_live_calendar)) {
            val refresh = placed(layout).findViewById<ImageButton>(R.id.btn_manual_update)!!
            assertTrue(refresh.visibility == View.VISIBLE && refresh.width > 0 && refresh.height > 0)
            assertTrue(refresh.drawable != null && !refresh.contentDescription.isNullOrEmpty())
        }
        val schedule = placed(R.layout.widget_live_calendar).findViewById<View>(R.id.btn_live_schedule)!!
        assertTrue(schedule.width > 0 && schedule.height > 0)
        assertEquals(listOf(RuntimeEnvironment.getApplication().getString(R.string.widget___live_schedule)), Screens.texts(schedule))
    }

    @Test
    fun topEventsAndLiveCalendarListTheBackendsEvents() {
        AppRun.startToShell()
        val upcoming = Screens.events.filter { !it.has("live") }.sortedBy { it["startsIn"].asInt }
        val football = setOf("GR1", "EN1")
        val top = rows(TopEventsProvider::class.java, TopEventsRemoteViewsService::class.java, R.id.tv_home_participant, R.id.tv_away_participant) { TopEventsProvider.eventList != null }
        assertEquals(upcoming.filter { it["league"].asString in football }.map { "${it["home"].asString} - ${it["away"].asString}" }.sorted(), top.sorted())
        val calendar = rows(LiveCalendarProvider::class.java, LiveCalendarRemoteViewsService::class.java, R.id.tv_upcoming_event_team_home, R.id.tv_upcoming_event_team_away) { LiveCalendarProvider.eventList != null }
        assertEquals(upcoming.filter { it["startsIn"].asInt <= 1440 }.map { "${it["home"].asString} - ${it["away"].asString}" }, calendar)
    }
}
