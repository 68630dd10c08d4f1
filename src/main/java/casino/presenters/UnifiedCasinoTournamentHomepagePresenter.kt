/*
 * Runs the unified casino tournament homepage. It fetches homepage data, caches the live,
 * participating, upcoming and past events, and pushes them to the view, which shows either the
 * upcoming tab or the past-events tab. After each fetch it chooses a poller from refreshInterval
 * and whether active events exist: a timeline poller that refreshes only the live and
 * participating lists, or a homepage poller that reruns the full fetch handler. A clock tick
 * driven by the view refetches when an upcoming event has started or an active one has ended.
 * Login changes arrive through the Observer callback, and a logout stops all polling and exits the
 * view.
 */
package casino.presenters

import android.os.Handler

import casino.helpers.CasinoTournamentsHelper
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.interfaces.UnifiedCasinoTournamentHomepageContract
import casino.models.CasinoTournamentDto
import casino.models.CasinoTournamentHomePageDto
import casino.models.CasinoTournamentOptInResponseDto
import casino.models.CasinoTournamentOptInStatusDto
import casino.models.CasinoTournamentPastEventDto
import casino.models.CasinoTournamentTimelineUpdateDto
import casino.viewModels.UctEvent
import casino.viewModels.UctHomepageHeader

import com.android.volley.VolleyError

import common.controllers.bonus.BonusServiceControllerIf
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.PollingManager
import common.helpers.PollingManagerFactory
import common.helpers.SbCasinoUserHelper
import common.helpers.UserPreferences
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsItem
import common.models.BaseResponse

import java.net.HttpURLConnection
import java.util.Observable
import java.util.Observer

/**
 * Registers itself as an observer of sbCasinoUserHelper on construction. The registration is
 * removed only by onDestroy or onUserLoggedOut.
 */
class UnifiedCasinoTournamentHomepagePresenter(private val networkServiceController: CasinoNetworkServiceControllerIf,
                                               private val bonusServiceController: BonusServiceControllerIf,
                                               private val pollingManagerFactory: PollingManagerFactory,
                                               private val sbCasinoUserHelper: SbCasinoUserHelper,
                                               private val view: UnifiedCasinoTournamentHomepageContract.View,
                                               private val analyticsEngine: AnalyticsEngine,
                                               private val casinoTournamentsHelper: CasinoTournamentsHelper) : UnifiedCasinoTournamentHomepageContract.Presenter, Observer {

    /**
     * Live and participating lists are wrapped as UctEvent when cached. The upcoming and past
     * lists stay as DTOs and are wrapped each time they are displayed.
     */
    private var liveEvents: List<UctEvent> = emptyList()
    private var participatingEvents: List<UctEvent> = emptyList()
    private var upcomingEvents: List<CasinoTournamentDto> = emptyList()
    private var pastEvents: List<CasinoTournamentPastEventDto> = emptyList()

    /**
     * After each handlePolling run, at most one of these is non-null. The stop methods null them,
     * so a null reference means "no poller" to resumePolling.
     */
    private var activeEventsPollingManager: PollingManager<BaseResponse<CasinoTournamentTimelineUpdateDto>>? = null
    private var homepagePollingManager: PollingManager<BaseResponse<CasinoTournamentHomePageDto>>? = null
    /**
     * A value of -1 means no polling. It is set from homepage and timeline responses, and both
     * stop methods reset it to -1.
     */
    private var refreshInterval: Long = -1

    /**
     * Gates the logout exit in update, so a logout while hidden is acted on later by onStart.
     */
    private var isShowing: Boolean = false
    /**
     * Cached so that update reacts only to a real change in login state.
     */
    private var loggedIn: Boolean
    /**
     * The tab handlers always set exactly one of these two flags to true. The past tab takes
     * priority in onHomePageDataFetched.
     */
    private var displayingUpcomingEvents: Boolean = true
    private var displayingPastEvents: Boolean = false

    /**
     * An empty URL makes the matching link click send only analytics.
     */
    private var howItWorksUrl: String = ""
    private var termsAndConditionsUrl: String = ""

    init {
        sbCasinoUserHelper.addObserver(this)
        // Computed after registering, so a login change during construction is still observed.
        loggedIn = inLoggedInState()
    }

    override fun onStart() {
        isShowing = true
        loggedIn = inLoggedInState()

        // A logged-out user exits immediately instead of resuming polling.
        if (loggedIn) resumePolling()
        else onUserLoggedOut()
    }

    override fun onStop() {
        isShowing = false
        // Pauses without discarding the managers, so resumePolling can restart the homepage poller
        // in place.
        pausePolling()
    }

    override fun onDestroy() {
        sbCasinoUserHelper.deleteObserver(this)
        stopActiveEventsPolling()
        stopHomePagePolling()
        view.stopTimer()
    }

    private fun fetchHomePageData() = networkServiceController.fetchUnifiedTournamentsHomePage(::onHomePageDataFetched, ::onFailedToFetchHomePageData)

    /**
     * Caches the data first, because the following handlers and handlePolling read the cached
     * fields. On the past tab, the live and participating rows just set by the handlers are
     * cleared again.
     */
    internal fun onHomePageDataFetched(homePageData: CasinoTournamentHomePageDto) {
        view.hideLoaders()

        cacheDataLocally(homePageData)
        handleHeader(homePageData.image, homePageData.description, homePageData.backgroundImage, homePageData.title)
        handleLiveEvents(liveEvents)
        handleParticipatingEvents(participatingEvents)
        // The timer runs only if something time-bound exists. For example, with no live or
        // participating events and one upcoming event, the timer still starts.
        handleTimerAfterTimelineRefresh(homePageData.liveEvents.isNotEmpty() || homePageData.participatingEvents.isNotEmpty() || homePageData.upcomingEvents.isNotEmpty())
        handlePolling(liveEvents + participatingEvents)

        when {
            displayingPastEvents -> {
                view.clearLiveEvents()
                view.clearParticipatingEvents()
                view.displayPastEventsInList(homePageData.pastEvents)
            }

            // Upcoming DTOs are wrapped fresh for display on every fetch.
            displayingUpcomingEvents -> view.displayUpcomingEventsInList(homePageData.upcomingEvents.map { tournamentDto -> UctEvent(tournamentDto) })
        }
    }

    /**
     * Polling is not restarted here. After resetPolling, a failed fetch leaves both pollers
     * stopped until another fetch is triggered.
     */
    internal fun onFailedToFetchHomePageData(error: VolleyError?) {
        view.hideLoaders()
        H.Log("Failed to fetch casino offers in Hub: $error")
    }

    private fun cacheDataLocally(homePageData: CasinoTournamentHomePageDto) {
        howItWorksUrl = homePageData.howItWorksUrl
        termsAndConditionsUrl = homePageData.termsAndConditionsUrl

        liveEvents = homePageData.liveEvents.map { tournamentDto -> UctEvent(tournamentDto) }
        participatingEvents = homePageData.participatingEvents.map { tournamentDto -> UctEvent(tournamentDto) }
        upcomingEvents = homePageData.upcomingEvents
        pastEvents = homePageData.pastEvents
        refreshInterval = homePageData.refreshInterval
    }

    private fun handleLiveEvents(liveEvents: List<UctEvent>) =
            if (liveEvents.isEmpty()) view.clearLiveEvents()
            else view.setLiveEvents(liveEvents)

    private fun handleParticipatingEvents(participatingEvents: List<UctEvent>) =
            if (participatingEvents.isEmpty()) view.clearParticipatingEvents()
            else view.setParticipatingEvents(participatingEvents)

    /**
     * Stops the timer once there is nothing left to time. Each started upcoming event or ended
     * active event calls resetPolling, so one tick can trigger several fetches. The next tick
     * repeats this until a fetch moves the event out of its list.
     */
    override fun onClockTick() {
        if (liveEvents.isEmpty() && participatingEvents.isEmpty() && upcomingEvents.isEmpty()) {
            view.stopTimer()
            return
        }

        (liveEvents + participatingEvents).forEach { event -> handleClockTickForActiveEvent(event) }
        upcomingEvents.forEach { event -> handleClockTickForUpcomingEvent(event) }
    }

    override fun onUpcomingEventsTabClicked() {
        // Uses set even for empty lists, unlike handleLiveEvents, which clears them.
        view.setLiveEvents(liveEvents)
        view.setParticipatingEvents(participatingEvents)
        view.displayUpcomingEventsInList(upcomingEvents.map { tournamentDto -> UctEvent(tournamentDto) })
        displayingUpcomingEvents = true
        displayingPastEvents = false
    }

    override fun onMyPastEventsTabClicked() {
        view.clearLiveEvents()
        view.clearParticipatingEvents()
        view.displayPastEventsInList(pastEvents)
        displayingUpcomingEvents = false
        displayingPastEvents = true
        analyticsEngine.send(CasinoTournamentsAnalytics.HomePageAnalytics.getMyPastEventsTabAnalyticsEvent(CasinoTournamentsAnalyticsItem(CasinoTournamentsAnalyticsEnums.Action.PAST_TOURNAMENTS.value)))
    }

    override fun onPastEventClicked(eventId: String) {
        view.navigateToTournamentDetails(eventId)
    }

    override fun onEventClicked(eventId: String) {
        view.navigateToTournamentDetails(eventId)
    }

    /**
     * The comparison uses >=. With startMillis 1000 and a current time of 1000, the event counts
     * as started.
     */
    private fun handleClockTickForUpcomingEvent(event: CasinoTournamentDto) {
        if (System.currentTimeMillis() >= event.startMillis) resetPolling()
    }

    /**
     * Refetches only when the event has started and its end time is strictly past. For example,
     * with start 100 and end 200, a current time of 200 returns, while 201 resets.
     */
    private fun handleClockTickForActiveEvent(event: UctEvent) {
        val eventStartTime = event.startTimeMillis
        val eventEndTime = event.endTimeMillis
        val currentTimeStamp = System.currentTimeMillis()

        if (eventStartTime > currentTimeStamp || eventEndTime >= currentTimeStamp) return

        resetPolling()
    }

    /**
     * Both pollers are dropped before fetching, so the handlePolling call after the fetch builds a
     * fresh poller from the new data.
     */
    private fun resetPolling() {
        stopActiveEventsPolling()
        stopHomePagePolling()
        fetchHomePageData()
    }

    private fun handleHeader(image: String, description: String, backgroundImage: String, title: String) {
        val header = UctHomepageHeader(image, description, backgroundImage, title)
        view.setHomePageHeader(header)
    }

    /**
     * A manual refresh discards the pollers first. Otherwise they are kept, and the post-fetch
     * handlePolling replaces the active poller or reuses the homepage one.
     */
    override fun refresh(isManualRefresh: Boolean) {
        if (isManualRefresh) {
            stopHomePagePolling()
            stopActiveEventsPolling()
        }
        fetchHomePageData()
    }

    override fun onHowItWorksClicked() {
        if (howItWorksUrl.isNotEmpty()) {
            view.navigateToHowItWorks(howItWorksUrl)
        }
        // Analytics are sent even when the URL is empty and no navigation happens.
        analyticsEngine.send(CasinoTournamentsAnalytics.HomePageAnalytics.getHowToPlayAnalyticsEvent(CasinoTournamentsAnalyticsItem(CasinoTournamentsAnalyticsEnums.Action.HOW_TO_PLAY.value)))
    }

    override fun onTermsAndConditionsClicked() {
        if (termsAndConditionsUrl.isNotEmpty()) {
            view.navigateToTermsAndConditions(termsAndConditionsUrl)
        }
        analyticsEngine.send(CasinoTournamentsAnalytics.HomePageAnalytics.getTermsAndConditionsAnalyticsEvent(CasinoTournamentsAnalyticsItem(CasinoTournamentsAnalyticsEnums.Action.TERMS_CONDITIONS.value)))
    }

    override fun onJoinButtonClickedForEvent(eventId: String) {
        // An empty id is ignored, so no loader is shown.
        if (eventId.isNotEmpty()) optInTournament(eventId)
    }

    /**
     * Refetches without stopping the pollers.
     */
    override fun onConfigurationChanged() = refresh(false)

    private fun optInTournament(id: String) {
        // The mid-screen loader is hidden in both callbacks.
        view.showMidScreenLoader()
        bonusServiceController.optInUnifiedTournament(id, { dto -> onOptInSuccess(id, dto) }, { e -> onOptInError(id, e) })
    }

    private fun onOptInSuccess(eventId: String, optInResponse: CasinoTournamentOptInResponseDto?) {
        view.hideLoaders()
        // A null response only hides the loader.
        if (optInResponse == null) return
        handleEventOptInStatus(eventId, optInResponse.optInStatus)
    }

    private fun onOptInError(eventId: String, error: VolleyError?) {
        view.hideLoaders()
        H.Log("Error", "User could not join tournament (id = $eventId): ${error?.toString()}")
    }

    /**
     * A live event the user has now opted into navigates to its details, refetches the homepage
     * and invalidates the helper's data. Any other case falls through to the upcoming lookup,
     * where the cached DTO's optInStatus is changed in place so later tab switches see it. Only
     * that one row is updated. Ids not found in either list, including participating events,
     * change nothing.
     */
    private fun handleEventOptInStatus(eventId: String, optInStatus: CasinoTournamentOptInStatusDto?) {
        val liveEvent = liveEvents.firstOrNull { tournament -> tournament.id == eventId }
        if (liveEvent != null && optInStatus?.hasOptedIn == true) {
            view.navigateToTournamentDetails(eventId)
            fetchHomePageData()
            casinoTournamentsHelper.invalidateData()
            return
        }

        val upcomingEvent = upcomingEvents.firstOrNull { tournament -> tournament.id == eventId }
        upcomingEvent?.let { tournament ->
            tournament.optInStatus = optInStatus
            view.updateUpcomingEvent(UctEvent(tournament))
        }
    }

    /**
     * `&&` binds tighter than `||`. The user counts as logged in when logged in now, or when a
     * saved login exists together with the keep-logged-in preference.
     */
    private fun inLoggedInState() = sbCasinoUserHelper.isLoggedIn() || sbCasinoUserHelper.isSavedLoggedIn() && UserPreferences.hasSelectedKeepLoggedIn()

    override fun update(observable: Observable?, arg: Any?) {
        // Only an actual change is handled. A login while hidden just updates the flag, which
        // onStart then reads.
        if (observable is SbCasinoUserHelper && loggedIn != inLoggedInState()) {
            loggedIn = inLoggedInState()
            if (!loggedIn && isShowing) onUserLoggedOut()
        }
    }

    /**
     * Also called from onStart and on an HTTP 401 from the homepage poller, so the observer is
     * removed there too.
     */
    private fun onUserLoggedOut() {
        sbCasinoUserHelper.deleteObserver(this)
        stopActiveEventsPolling()
        stopHomePagePolling()
        view.stopTimer()
        view.exit()
    }

    private fun handleTimerAfterTimelineRefresh(shouldStartTimer: Boolean) {
        if (shouldStartTimer) {
            view.startTimer()
            // An immediate tick catches events that have already started or ended. It can call
            // resetPolling and fetch again right away.
            onClockTick()
        }
    }

    /**
     * If refreshInterval is 30000 and active events exist, the timeline poller starts and the
     * homepage poller stops. With no active events, the reverse happens. A value of zero or less
     * stops both. The stop call that follows a start also resets refreshInterval to -1.
     */
    private fun handlePolling(events: List<UctEvent>) = when {
        refreshInterval > 0 -> {
            when {
                events.isNotEmpty() -> {
                    startActiveEventsPolling(refreshInterval)
                    stopHomePagePolling()
                }
                else -> {
                    startHomePagePolling(refreshInterval)
                    stopActiveEventsPolling()
                }
            }
        }
        else -> {
            stopActiveEventsPolling()
            stopHomePagePolling()
        }
    }

    private fun startActiveEventsPolling(interval: Long) {
        // Any previous manager is stopped before being replaced. The no-argument Handler binds to
        // the looper of the calling thread.
        activeEventsPollingManager?.stopPolling()
        activeEventsPollingManager = pollingManagerFactory.getActiveEventsManager(interval, Handler(), object : PollingManager.BasePollingListener<BaseResponse<CasinoTournamentTimelineUpdateDto>>() {
            override fun onDataFetched(response: BaseResponse<CasinoTournamentTimelineUpdateDto>?) {
                // A missing payload or an interval of zero or less from the timeline poll drops this
                // poller and falls back to a full homepage fetch, which then picks the poller
                // anew.
                if (response == null || response.data == null || response.data!!.refreshInterval <= 0) {
                    stopActiveEventsPolling()
                    fetchHomePageData()
                    return
                }

                // The response is ignored when both cached active lists are empty.
                if (liveEvents.isEmpty() && participatingEvents.isEmpty()) return

                refreshInterval = response.data?.refreshInterval ?: -1
                liveEvents = (response.data?.liveEvents ?: emptyList()).map { tournamentDto -> UctEvent(tournamentDto) }
                participatingEvents = (response.data?.participatingEvents ?: emptyList()).map { tournamentDto -> UctEvent(tournamentDto) }
                // Follows the interval the server sent back for the next poll.
                activeEventsPollingManager?.setPollingInterval(refreshInterval)

                // On the past tab, the cache is updated but the cleared rows stay cleared.
                if (displayingUpcomingEvents) {
                    view.setLiveEvents(liveEvents)
                    view.setParticipatingEvents(participatingEvents)
                }
            }

            // Any poll error drops this poller and falls back to a full fetch, which chooses the
            // poller anew.
            override fun onError(error: VolleyError?) {
                stopActiveEventsPolling()
                fetchHomePageData()
            }
        })
        activeEventsPollingManager!!.startPolling()
    }

    private fun stopActiveEventsPolling() {
        activeEventsPollingManager?.stopPolling()
        activeEventsPollingManager = null
        refreshInterval = -1
    }

    /**
     * Reuses an existing manager by updating its interval, and restarts it only when it is
     * inactive. Otherwise it builds a new manager whose successful polls rerun
     * onHomePageDataFetched. That call can switch over to the timeline poller once active events
     * appear.
     */
    private fun startHomePagePolling(refreshInterval: Long) {
        when {
            homepagePollingManager != null -> {
                homepagePollingManager?.setPollingInterval(refreshInterval)
                if (homepagePollingManager?.isActive == false) { homepagePollingManager?.startPolling() }
            }
            else -> {
                homepagePollingManager = pollingManagerFactory.getUctTimelineManager(refreshInterval, Handler(), object : PollingManager.BasePollingListener<BaseResponse<CasinoTournamentHomePageDto>>() {
                    override fun onDataFetched(response: BaseResponse<CasinoTournamentHomePageDto>?) = response?.data?.let(::onHomePageDataFetched) ?: Unit
                    // An HTTP 401 logs the user out. Other HTTP statuses and errors without a
                    // network response are logged. A null error does nothing.
                    override fun onError(error: VolleyError?) = error?.networkResponse?.let { httpErrorResponse ->
                        if (httpErrorResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            onUserLoggedOut()
                        } else {
                            H.Log("Error", "Failed to fetch UCT timeline: $httpErrorResponse")
                        }
                    } ?: error?.let { H.Log("Error", "Failed to fetch UCT timeline: $error") } ?: Unit
                })
                homepagePollingManager!!.startPolling()
            }
        }
    }

    private fun stopHomePagePolling() {
        homepagePollingManager?.stopPolling()
        homepagePollingManager = null
        refreshInterval = -1
    }

    /**
     * A paused homepage poller restarts as it is. A timeline poller is not restarted but is
     * discarded and replaced by a fresh fetch. When neither exists, including on the first
     * onStart, nothing is fetched here, and data arrives only through refresh or
     * onConfigurationChanged.
     */
    private fun resumePolling() = when {
        homepagePollingManager != null -> {
            homepagePollingManager?.startPolling()
        }
        activeEventsPollingManager != null -> {
            stopHomePagePolling()
            stopActiveEventsPolling()
            fetchHomePageData()
        }
        else -> Unit
    }

    /**
     * Keeps both references, unlike the stop methods, so resumePolling can tell which poller was
     * running.
     */
    private fun pausePolling() {
        activeEventsPollingManager?.stopPolling()
        homepagePollingManager?.stopPolling()
    }
}
