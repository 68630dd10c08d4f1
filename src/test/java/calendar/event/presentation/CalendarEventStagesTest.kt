/*
 * Tests the calendar event page by joining CalendarActivityViewModel to the presenter the app's
 * graph builds for CalendarEventFragment. A Screen records what the presenter shows. server
 * answers the event page with a JSON event whose three stages lie before, around and after the
 * current time, records each opt-in URL, and throws on any other call. open fetches the event for
 * a post-login action, idles the main looper, then hands the page data and the opt-in result to
 * the presenter. Two tests check that a page with no body ends the loading: one stubs the fetch at
 * BonusServiceControllerIf, the other goes through a real BonusServiceController.
 */
package calendar.event.presentation

import android.os.Looper
import arch.states.NetworkState
import calendar.CalendarActivityViewModel
import calendar.common.enums.CalendarPostLoginAction
import calendar.common.enums.CalendarStageStatus
import calendar.common.enums.TimeState
import calendar.common.models.CalendarOptInStatus
import calendar.common.models.CalendarReward
import calendar.common.models.CalendarStageOverviewUiModel
import calendar.event.models.CalendarCarouselStage
import calendar.event.models.CalendarHeader
import calendar.event.network.CalendarEventDto
import calendar.event.network.CalendarEventOptInDto
import com.google.gson.Gson
import common.controllers.bonus.BonusServiceController
import common.controllers.bonus.BonusServiceControllerIf
import common.controllers.bonus.ServiceControllerFactoryIf
import common.controllers.bonus.ServiceControllerIf
import common.controllers.factories.CommonAppServiceControllerFactoryIf
import common.helpers.RunnableWithObject
import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.HostedBetApplication
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The calendar's event page: each stage shows its state from its dates and status, and the user's opt-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CalendarEventStagesTest {

    /**
     * One day in milliseconds, used to place the event and its stages around the current time.
     */
    private val day = 86_400_000L
    private val optInCalls = mutableListOf<String>()

    /**
     * Builds an event that runs from two days before now to two days after. Its stages are 11 (two
     * days ago to one day ago, status 5), 12 (one day ago to one day ahead, status 2) and 13 (one
     * to two days ahead, status 1). optedIn sets isOptedIn, while canOptin is always true.
     */
    private fun eventJson(now: Long, optedIn: Boolean) = """{"event":{"name":"Advent","optinUrl":"/optin/7",
        "dateFrom":${now - 2 * day},"dateTo":${now + 2 * day},"optinStatus":{"isOptedIn":$optedIn,"canOptin":true},
        "stages":[{"id":11,"index":1,"dateFrom":${now - 2 * day},"dateTo":${now - day},"status":5},
                  {"id":12,"index":2,"dateFrom":${now - day},"dateTo":${now + day},"status":2},
                  {"id":13,"index":3,"dateFrom":${now + day},"dateTo":${now + 2 * day},"status":1}]}}"""

    /** The server as the bonus controller hands it: the event page DTO, and a successful opt-in. */
    private fun server(json: String): BonusServiceControllerIf {
        // A proxy that throws for every method, so the delegate below answers only the two
        // overridden calls and any other call fails with the method's name.
        val none = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BonusServiceControllerIf::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as BonusServiceControllerIf
        return object : BonusServiceControllerIf by none {
            /**
             * Parses the JSON with Gson on each call, so for the text null the page is a Success
             * that holds null.
             */
            override suspend fun fetchCalendarEventPage(calendarId: String) =
                NetworkState.Success(Gson().fromJson(json, CalendarEventDto::class.java))
            override suspend fun optInCalendarEvent(optInUrl: String): NetworkState<CalendarEventOptInDto> {
                // Records each URL so that tests can count the opt-ins sent.
                optInCalls += optInUrl
                return NetworkState.Success(Gson().fromJson("""{"success":true}""", CalendarEventOptInDto::class.java))
            }
        }
    }

    /**
     * Keeps what setupViews receives and whether loading is showing; the other view calls do
     * nothing.
     */
    private class Screen : CalendarEventContract.View {
        var optIn: CalendarOptInStatus? = null
        var stages: List<CalendarCarouselStage> = emptyList()
        var loading = false
        override fun setupViews(backgroundImage: String, header: CalendarHeader, optInStatus: CalendarOptInStatus,
                                eventRewards: List<CalendarReward>, keyRewards: List<String>,
                                carouselStages: List<CalendarCarouselStage>, termsAndConditionsUrl: String?) {
            // Copies are stored, so later changes to the presenter's status object or list do not
            // change what the test reads.
            optIn = optInStatus.copy(); stages = carouselStages.toList()
        }
        override fun showLoading() { loading = true }
        override fun hideLoading() { loading = false }
        override fun purgeTimer() {}
        override fun hideRefreshLoader() {}
        override fun navigateToStage(stageId: String, overviewUiModel: CalendarStageOverviewUiModel) {}
    }

    /** The activity's view model and the fragment's presenter (from the app's graph), joined as CalendarEventFragment joins them. */
    private fun open(optedIn: Boolean, action: CalendarPostLoginAction): Screen {
        val app = RuntimeEnvironment.getApplication() as BetApplication
        val fragment = CalendarEventFragment().also { app.appComponent.activityComponent().create(app).inject(it) }
        // The JSON is built from the current time so that the stage dates fall before, around and
        // after the moment the page is handled.
        val viewModel = CalendarActivityViewModel("7", "", server(eventJson(System.currentTimeMillis(), optedIn)))
        val screen = Screen()
        val presenter = fragment.presenterFactory.create(viewModel, screen)
        // Fetching and then idling the main looper lets the view model's work finish before its
        // values are read.
        viewModel.fetchCalendarEvent(action)
        shadowOf(Looper.getMainLooper()).idle()
        // The presenter gets the page data first and then the opt-in result, and Screen keeps the
        // last status shown.
        presenter.handleCalendarEventData(viewModel.eventPageData.value)
        presenter.handleOptInStatusResult(viewModel.eventOptInStatusResult.value)
        return screen
    }

    @Test
    fun eachStageTakesItsStateFromItsDatesAndItsStatusFromTheServer() {
        val screen = open(optedIn = false, action = CalendarPostLoginAction.None)
        // Each stage's time state follows its dates against now: the one that ended yesterday is
        // FINISHED, the one spanning now is ACTIVE, and the one starting tomorrow is UPCOMING. The
        // stage status comes from the server's values 5, 2 and 1.
        assertEquals(listOf(11 to TimeState.FINISHED, 12 to TimeState.ACTIVE, 13 to TimeState.UPCOMING),
            screen.stages.map { it.id to it.timeState })
        assertEquals(listOf(CalendarStageStatus.ENDED_WON, CalendarStageStatus.ACTIVE_ELIGIBLE_TO_WIN, CalendarStageStatus.UPCOMING),
            screen.stages.map { it.carouselStageUiModel.stageStatus })
        assertEquals(CalendarOptInStatus(isOptedIn = false, canOptIn = true), screen.optIn)
        // With the None action no opt-in is sent.
        assertEquals(emptyList<String>(), optInCalls)
    }

    @Test
    fun aPageFetchedWithoutABodyEndsTheLoading() {
        val app = RuntimeEnvironment.getApplication() as BetApplication
        val fragment = CalendarEventFragment().also { app.appComponent.activityComponent().create(app).inject(it) }
        // server("null") makes the page a Success that holds null, the case of a response without
        // a body.
        val viewModel = CalendarActivityViewModel("7", "", server("null"))
        val screen = Screen()
        val presenter = fragment.presenterFactory.create(viewModel, screen)
        // Here the fetch is started through the presenter's onStart.
        presenter.onStart()
        shadowOf(Looper.getMainLooper()).idle()
        presenter.handleCalendarEventData(viewModel.eventPageData.value)
        // The loader must be hidden even though the page came back empty.
        assertEquals(false, screen.loading)
    }

    @Test
    fun aPageAnsweredWithoutABodyEndsTheLoading() {
        // The bonus controller as the app builds it, over a server that answers the page with no body.
        val controller = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceControllerIf::class.java)) { _, m, args ->
            if (m.name != "fetchCalendarEventPage") throw UnsupportedOperationException(m.name)
            // The second argument is the result callback; running it with null answers the page
            // with no body.
            @Suppress("UNCHECKED_CAST") (args[1] as RunnableWithObject<Any?>).run(null)
        } as ServiceControllerIf<*>
        val factory = object : ServiceControllerFactoryIf {
            // Every controller type asked of the factory gets this same proxy.
            @Suppress("UNCHECKED_CAST") override fun <T> getController() = controller as ServiceControllerIf<T>
        }
        val app = RuntimeEnvironment.getApplication() as BetApplication
        val fragment = CalendarEventFragment().also { app.appComponent.activityComponent().create(app).inject(it) }
        // Any call to this factory throws, so the test fails if fetching the page reaches for it.
        val offers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CommonAppServiceControllerFactoryIf::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as CommonAppServiceControllerFactoryIf
        // With Dispatchers.Unconfined as the io dispatcher, the fetch runs on the calling thread
        // until it first suspends.
        val bonus = BonusServiceController(DispatcherProvider(ioDispatcher = Dispatchers.Unconfined), offers, factory)
        val viewModel = CalendarActivityViewModel("7", "", bonus)
        val screen = Screen()
        val presenter = fragment.presenterFactory.create(viewModel, screen)
        presenter.onStart()
        shadowOf(Looper.getMainLooper()).idle()
        presenter.handleCalendarEventData(viewModel.eventPageData.value)
        assertEquals(false, screen.loading)
    }

    @Test
    fun optInAfterLoginIsSentOnlyForAUserNotYetOptedInAndTheScreenShowsItsResult() {
        // A user not yet opted in, with the CalendarEventOptIn action, sends one opt-in to the
        // event's optinUrl, and the screen then shows isOptedIn as true.
        assertEquals(CalendarOptInStatus(isOptedIn = true, canOptIn = true), open(false, CalendarPostLoginAction.CalendarEventOptIn).optIn)
        assertEquals(listOf("/optin/7"), optInCalls)
        // An already opted-in user with the same action sends nothing more, so the list still
        // holds the one URL.
        assertEquals(CalendarOptInStatus(isOptedIn = true, canOptIn = true), open(true, CalendarPostLoginAction.CalendarEventOptIn).optIn)
        assertEquals(listOf("/optin/7"), optInCalls)
    }
}
