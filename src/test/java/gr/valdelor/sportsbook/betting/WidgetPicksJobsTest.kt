package gr.valdelor.sportsbook.betting

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.activities.SplashActivity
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
import org.robolectric.util.ReflectionHelpers

/** Picks from the top-events home-screen widget, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class WidgetPicksJobsTest {

    /** A tap on a row's first price starts the app, which puts that pick on the slip. */
    @Test
    fun aWidgetsPriceTapPutsThePickOnTheSlip() {
        // The app has run once (its configuration fetched), then the user goes to the home screen.
        AppRun.launch()
        val running = checkNotNull(AppRun.nextController(SbActivity::class.java))
        AppRun.idle(3000)
        AccountRun.locateDevice(AccountRun.ATHENS.first, AccountRun.ATHENS.second)
        running.pause().stop()
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentName(app, TopEventsProvider::class.java)
        val id = 23
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(id, component)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        assertTrue(hostSteps { AppRun.idleUntil { TopEventsProvider.eventList != null } })
        val service = TopEventsRemoteViewsService::class.java
        val factory = hostSteps { Robolectric.buildService(service, Intent(app, service)).create().get() }
            .onGetViewFactory(Intent(app, service).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        factory.onCreate()
        factory.onDataSetChanged()
        // The fill-in intent that the row sets on its first price, which the launcher merges into the list's template (START_EVENT).
        val clicks = ReflectionHelpers.getField<List<Any>>(factory.getViewAt(0), "mActions")
            .first { it.javaClass.simpleName == "SetOnClickResponse" && ReflectionHelpers.getField<Int>(it, "mViewId") == R.id.sfl_selection1 }
        val fillIn = ReflectionHelpers.getField<Intent>(ReflectionHelpers.getField<Any>(clicks, "mResponse"), "mFillIntent")
        val picked = fillIn.getStringExtra(TopEventsProvider.SELECTION_ITEM)!!
        app.sendBroadcast(Intent(app, TopEventsProvider::class.java).setAction(TopEventsProvider.START_EVENT).putExtras(fillIn))
        checkNotNull(AppRun.nextActivity(SplashActivity::class.java)) { "the tap did not start the app" }
        checkNotNull(AppRun.nextActivity(SbActivity::class.java))
        running.destroy()
        assertTrue(BettingRun.awaitLegs(1))
        assertEquals(setOf(picked), BettingRun.slip.betslip.selectionsIndex.keys.toSet())
        assertTrue(picked.startsWith(TopEventsProvider.eventList[0].eventId + "-"))
    }

    /** Runs [step]; Robolectric's widget host asks a new list factory for its count before its data is set, and that failure of the host is let pass. */
    private fun <T> hostSteps(step: () -> T): T {
        while (true) {
            try {
                return step()
            } catch (e: NullPointerException) {
                if (e.stackTrace.none { it.className.contains("RemoteViewsAdapter") }) throw e
            }
        }
    }
}
