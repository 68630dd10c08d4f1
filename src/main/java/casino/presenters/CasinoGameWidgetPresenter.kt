/*
 * Drives an in-game tournament widget. It keeps a list of monitored games, asks the network
 * controller which tournaments cover them, and switches the view between one tournament's details
 * page and a home page that lists several. Availability responses flow into handleSingleTournament
 * or handleMultipleTournaments, which set currentEvent, eligibleEvents, widgetViewState and
 * tournamentState; later clock ticks, opt-in results and polling callbacks read that shared state.
 * Each tick from the view recomputes upcoming, live or ended from startMillis and endMillis, and
 * moving from upcoming to live starts polling for opted-in users. Only one PollingManager is held
 * at a time: stopPolling discards it so the next startPolling builds a fresh one, while lifecycle
 * start and stop only pause or resume the existing one.
 */
package casino.presenters

import android.os.Handler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import casino.enums.TournamentState
import casino.interfaces.CasinoGameWidgetContract
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.models.CasinoTournamentDto
import casino.models.CasinoTournamentOptInResponseDto
import casino.models.CasinoTournamentOptInStatusDto
import casino.models.CasinoUnifiedTournamentAvailabilityDto
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.UctEvent

import com.android.volley.VolleyError

import common.controllers.bonus.BonusServiceControllerIf
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.PollingManager
import common.helpers.PollingManagerFactory
import common.helpers.TimeWrapper
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums.Action
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsItem
import common.models.BaseResponse

class CasinoGameWidgetPresenter(
    private val networkServiceController: CasinoNetworkServiceControllerIf,
    private val bonusServiceController: BonusServiceControllerIf,
    private val pollingManagerFactory: PollingManagerFactory,
    private val view: CasinoGameWidgetContract.View,
    private val timeWrapper: TimeWrapper,
    private val analyticsEngine: AnalyticsEngine
) : CasinoGameWidgetContract.Presenter {

    /**
     * Null while the home page is shown or the widget is hidden; non-null while one tournament's
     * details are shown, and the clock and polling paths act on it only then.
     */
    private var currentEvent: UctEvent? = null
    /**
     * Every event from the latest availability response. A size above 1 is what enables the back
     * button and the home-page tick on the details page.
     */
    private val eligibleEvents = mutableListOf<UctEvent>()
    /**
     * Null when nothing is polling. It is replaced only after stopPolling has cleared it, because
     * startPolling reuses any manager it finds.
     */
    private var currentEventPollingManager: PollingManager<BaseResponse<CasinoTournamentDto>>? = null
    /**
     * Also remembers the previous tick's state, so that transitions can be detected: UPCOMING to
     * LIVE starts polling, and the first ENDED tick may show the badge.
     */
    private var tournamentState: TournamentState = TournamentState.UNDEFINED
    /**
     * Copied from the selected event whenever currentEvent changes; clock ticks and polling
     * updates read these copies, not the event.
     */
    private var startMillis: Long = 0L
    private var endMillis: Long = 0L

    /**
     * Holds no duplicates because of the contains check in addGameToMonitor; the whole list is
     * sent with each availability request.
     */
    private val monitoredGames = mutableListOf<CasinoGameViewModel>()

    private var logoImage = ""
    private var userHasOptedIn = false
    private var widgetIsExpanded = true
    /**
     * True on the details page and false on the home page. A notification badge is shown only when
     * this is true and the widget is collapsed.
     */
    private var shouldShowBadge = true
    /**
     * 0 until the widget is first shown, 1 for the details page, 2 for the home page;
     * initializeWidget runs only while it is still 0.
     */
    private var widgetViewState: Int = 0
    /**
     * -1 (UNDEFINED) whenever the user has not opted in or no ranking is known.
     */
    private var userRanking: Int = UNDEFINED

    /**
     * Stops polling and resets the state before the request, so no poll for the previous event can
     * update the widget while the new list is pending.
     */
    private fun checkTournamentAvailability() {
        stopPolling()

        tournamentState = TournamentState.UNDEFINED

        networkServiceController.getUnifiedTournamentAvailability(
            monitoredGames,
            this::onTournamentsAvailabilityResponse,
            this::onTournamentsAvailabilityError
        )
    }

    private fun onTournamentsAvailabilityResponse(
        tournamentsAvailabilityList: List<CasinoUnifiedTournamentAvailabilityDto>
    ) {

        // An empty list hides the widget; otherwise the logo is always taken from the first entry,
        // even when several tournaments come back.
        if (tournamentsAvailabilityList.isNullOrEmpty()) {
            hideWidget()
        } else {
            cacheData(tournamentsAvailabilityList.first())
            showWidget(tournamentsAvailabilityList)
        }
    }

    private fun showWidget(
        tournamentsAvailabilityList: List<CasinoUnifiedTournamentAvailabilityDto>
    ) {

        //only initialize the widget while it is still in its initial view state
        if (widgetViewState == 0) {

            view.initializeWidget(
                imageUrl = logoImage,
                isExpanded = widgetIsExpanded,
                restorePosition = true,
                viewState = widgetViewState
            )
        }

        // Exactly one tournament goes straight to its details page; two or more go to the home
        // page list.
        if (tournamentsAvailabilityList.size == SINGLE_TOURNAMENT_SIZE) {
            handleSingleTournament(tournamentsAvailabilityList.first())
        } else {
            handleMultipleTournaments(tournamentsAvailabilityList)
        }
    }

    /**
     * Requires the tournament's activeEvent to be non-null; the !! throws otherwise.
     */
    private fun handleSingleTournament(tournament: CasinoUnifiedTournamentAvailabilityDto) {
        stopPolling()

        val activeEvent = tournament.activeEvent!!
        checkOptInStatus(activeEvent.optInStatus)

        // The event list is rebuilt to hold only this event, so shouldShowBackButton evaluates to
        // false below.
        currentEvent = UctEvent(activeEvent).apply {
            setParticipatingGames(tournament.participatingGames, monitoredGames.size)
        }
        eligibleEvents.clear()
        eligibleEvents.add(currentEvent!!)

        userRanking = if(userHasOptedIn) {
            activeEvent.userStatus?.ranking ?: UNDEFINED
        } else UNDEFINED

        shouldShowBadge = true
        widgetViewState = 1

        // tournamentState here is still the value from before this response, normally UNDEFINED
        // after checkTournamentAvailability; the timing step that follows sets the real state.
        view.showWidgetTournamentDetails(
            uctEvent = currentEvent!!,
            hasOptedIn = userHasOptedIn,
            viewState = widgetViewState,
            shouldShowBackButton = eligibleEvents.size > 1,
            tournamentState = tournamentState
        )

        // The state is set before handlePolling, but the first tick goes from UNDEFINED rather
        // than UPCOMING, so polling here depends only on the event's own refreshInterval.
        handleTimingInfoForCurrentEvent(activeEvent)
        handlePolling(currentEvent!!)
    }

    private fun handleMultipleTournaments(
        tournaments: List<CasinoUnifiedTournamentAvailabilityDto>
    ) {
        stopPolling()

        currentEvent = null
        eligibleEvents.clear()
        // Every DTO must carry an activeEvent, otherwise the !! throws while the list is being
        // built.
        eligibleEvents.addAll(
            tournaments.map { dto -> UctEvent(dto.activeEvent!!).apply {
                setParticipatingGames(dto.participatingGames, monitoredGames.size)
            }
        }.toMutableList()
        )

        // startMillis and endMillis are left as they were; nothing reads them while currentEvent
        // is null.
        tournamentState = TournamentState.UNDEFINED
        userRanking = UNDEFINED
        shouldShowBadge = false
        widgetViewState = 2

        view.showWidgetHomePage(eligibleEvents, widgetViewState)
    }

    private fun cacheData(tournament: CasinoUnifiedTournamentAvailabilityDto) {
        // The logo is used only by initializeWidget, so it reaches the view only on the first
        // showing.
        logoImage = tournament.image
    }

    /**
     * eligibleEvents is kept here, so a later clock tick can still refresh the home page list.
     */
    private fun hideWidget() {
        stopPolling()

        currentEvent = null

        view.hideWidget()
    }

    private fun checkOptInStatus(optInStatus: CasinoTournamentOptInStatusDto?) {
        // A missing status counts as not opted in.
        userHasOptedIn = optInStatus?.hasOptedIn ?: false
    }

    private fun handleTimingInfoForCurrentEvent(tournament: CasinoTournamentDto) {
        // The timer is started before the state is computed, so the view's ticks keep the
        // countdown moving after this first update.
        view.startTimer()

        startMillis = tournament.startMillis
        endMillis = tournament.endMillis

        handleClockTickForCurrentEvent(
            startMillis = startMillis,
            endMillis = endMillis
        )
    }

    private fun onTournamentsAvailabilityError(error: VolleyError?) {
        // Any availability failure hides the widget instead of leaving stale data on screen.
        H.Log("Failure while trying to check for tournament availability: $error")
        hideWidget()
    }

    private fun handleClockTickForCurrentEvent(
        startMillis: Long,
        endMillis: Long,
        forceUpdate: Boolean = false
    ) {
        val currentTime = timeWrapper.currentTimestamp

        // Example: start 10_000, end 70_000. At now 5_000 the event is upcoming, with 5_000 ms
        // until the start and a 60_000 ms duration. At now 10_000 it is live, because start equal
        // to now is not upcoming. At now 70_000 it has ended.
        val isUpcoming = startMillis > currentTime
        val isLive = !isUpcoming && endMillis > currentTime

        when {
            isUpcoming -> {

                tournamentState = TournamentState.UPCOMING

                view.setTimeTillTournamentStart(
                    timeInMillis = startMillis - currentTime,
                    durationInMillis = endMillis - startMillis,
                    userHasOptedIn = userHasOptedIn
                )
            }
            isLive -> {

                // Polling starts only on the tick that sees the change from UPCOMING to LIVE, and
                // only for opted-in users, using the 30_000 ms default. Callers reach this point
                // only with currentEvent set.
                if(tournamentState == TournamentState.UPCOMING && userHasOptedIn) {
                    startPolling(
                        eventId = currentEvent!!.id,
                        interval = DEFAULT_REFRESH_INTERVAL
                    )

                    if(!widgetIsExpanded && shouldShowBadge) {
                        view.showNotificationBadge()
                    }
                }

                tournamentState = TournamentState.LIVE

                view.setTimeTillTournamentEnd(
                    timeInMillis = endMillis - currentTime,
                    userHasOptedIn = userHasOptedIn
                )
            }
            else -> {

                // The ENDED check limits the badge to the first tick after the end, and only if
                // the widget is collapsed.
                if(tournamentState != TournamentState.ENDED &&
                        !widgetIsExpanded && shouldShowBadge)
                    view.showNotificationBadge()

                tournamentState = TournamentState.ENDED

                view.setTimeToTournamentHasFinished(
                    userHasOptedIn = userHasOptedIn
                )
            }
        }
    }

    private fun handleClockTickForEligibleEvents() {
        view.clockTickForWidgetHomePage()
    }

    private fun onOptInSuccess(response: CasinoTournamentOptInResponseDto?) {
        currentEvent?.let {
            it.optInStatus = response?.optInStatus
            // The old status is kept in previousUserStatus before being overwritten. A missing
            // refreshInterval becomes -1, which makes handlePolling below stop polling.
            it.previousUserStatus = it.userStatus
            it.userStatus = response?.playerStatus
            it.refreshInterval = response?.refreshInterval ?: -1
        }

        // The opt-in flag must be updated before the view call and handlePolling, since both read
        // userHasOptedIn.
        checkOptInStatus(response?.optInStatus)

        currentEvent?.let {

            view.showWidgetTournamentDetails(
                uctEvent = currentEvent!!,
                hasOptedIn = userHasOptedIn,
                viewState = widgetViewState,
                tournamentState = tournamentState,
                shouldShowBackButton = eligibleEvents.size > 1
            )
        }

        currentEvent?.let { handlePolling(it) }
    }

    private fun onOptInFailure(error: VolleyError?) {
        H.Log("Failure while trying to opt in tournament: $error")
    }

    /**
     * Sets the refresh policy for a newly selected event. Upcoming, ended, and live without opt-in
     * all get -1, so no polling. Live with opt-in uses the event's interval when it is positive,
     * otherwise the default; for example, an interval of 0 becomes 30_000.
     */
    private fun handleTournamentStateAndRefreshInterval(
        startTimeMillis: Long,
        endTimeMillis: Long,
        eventRefreshInterval: Long
    ) {
        val currentTime = timeWrapper.currentTimestamp

        val isUpcoming = startTimeMillis > currentTime
        val isLive = !isUpcoming && endTimeMillis > currentTime

        when {
            isUpcoming -> {
                tournamentState = TournamentState.UPCOMING
                currentEvent?.refreshInterval = -1
            }
            isLive -> {
                tournamentState = TournamentState.LIVE
                currentEvent?.refreshInterval = when {
                    userHasOptedIn -> {
                        if (eventRefreshInterval > 0)
                            eventRefreshInterval
                        else DEFAULT_REFRESH_INTERVAL
                    }
                    else -> {
                        -1
                    }
                }
            }
            else -> {
                tournamentState = TournamentState.ENDED
                currentEvent?.refreshInterval = -1
            }
        }
    }

    /**
     * The game title is sent only when exactly one game is monitored; otherwise an empty string is
     * sent. JOIN sends no game, MULTIPLE_GAMES sends the game count, and any other action sends
     * nothing.
     */
    private fun sendAnalyticsEvent(type: CasinoTournamentsAnalyticsEnums.Action) {
        when (type) {
            CasinoTournamentsAnalyticsEnums.Action.MAXIMIZE -> {
                val item = CasinoTournamentsAnalyticsItem(
                    _action = Action.MAXIMIZE.value,
                    _name = currentEvent?.description,
                    _status = tournamentState.name,
                    _type = currentEvent?.tournamentTypeName,
                    _tournamentGame = if(monitoredGames.size == 1) monitoredGames[0].title else ""
                )
                analyticsEngine.send(CasinoTournamentsAnalytics.WidgetAnalytics.getMaximizeAnalyticsEvent(item))
            }
            CasinoTournamentsAnalyticsEnums.Action.MINIMIZE -> {
                val item = CasinoTournamentsAnalyticsItem(
                    _action = Action.MINIMIZE.value,
                    _name = currentEvent?.description,
                    _status = tournamentState.name,
                    _type = currentEvent?.tournamentTypeName,
                    _tournamentGame = if(monitoredGames.size == 1) monitoredGames[0].title else ""
                )
                analyticsEngine.send(CasinoTournamentsAnalytics.WidgetAnalytics.getMinimizeAnalyticsEvent(item))
            }
            CasinoTournamentsAnalyticsEnums.Action.MORE -> {
                val item = CasinoTournamentsAnalyticsItem(
                    _action = Action.MORE.value,
                    _name = currentEvent?.description,
                    _status = tournamentState.name,
                    _type = currentEvent?.tournamentTypeName,
                    _tournamentGame = if(monitoredGames.size == 1) monitoredGames[0].title else ""
                )
                analyticsEngine.send(CasinoTournamentsAnalytics.WidgetAnalytics.getMoreClickAnalyticsEvent(item))
            }
            CasinoTournamentsAnalyticsEnums.Action.JOIN -> {
                val item = CasinoTournamentsAnalyticsItem(
                    _action = Action.JOIN.value,
                    _name = currentEvent?.description,
                    _status = tournamentState.name,
                    _type = currentEvent?.tournamentTypeName
                )
                analyticsEngine.send(CasinoTournamentsAnalytics.WidgetAnalytics.getJoinAnalyticsEvent(item))
            }
            CasinoTournamentsAnalyticsEnums.Action.MULTIPLE_GAMES -> {
                val item = CasinoTournamentsAnalyticsItem(
                    _action = Action.MULTIPLE_GAMES.value,
                    _name = currentEvent?.description,
                    _numOfGames = monitoredGames.size
                )
                analyticsEngine.send(CasinoTournamentsAnalytics.WidgetAnalytics.getMultipleGamesAnalyticsEvent(item))
            }
            else -> {}
        }
    }

    override fun addGameToMonitor(game: CasinoGameViewModel) {
        // Each newly added game triggers a full availability check. The analytics event fires on
        // every addition once more than one game is monitored, for example when the second game is
        // added.
        if (!monitoredGames.contains(game)) {
            monitoredGames.add(game)
            checkTournamentAvailability()

            if(monitoredGames.size > 1) sendAnalyticsEvent(Action.MULTIPLE_GAMES)
        }
    }

    override fun stopMonitoringGame(game: CasinoGameViewModel) {
        if (monitoredGames.contains(game)) {
            monitoredGames.remove(game)
            // When the last game is removed, the widget is hidden instead of sending a request
            // with an empty list.
            if (monitoredGames.isNotEmpty())
                checkTournamentAvailability()
            else
                hideWidget()
        }
    }

    override fun onExpandCollapseButtonClicked() {
        // Both directions hide the badge, so a badge is visible only until the next toggle.
        widgetIsExpanded = !widgetIsExpanded

        if (widgetIsExpanded) {
            view.setWidgetToExpandedState()
            view.hideNotificationBadge()
            sendAnalyticsEvent(Action.MAXIMIZE)
        } else {
            view.setWidgetToCollapsedState()
            view.hideNotificationBadge()
            sendAnalyticsEvent(Action.MINIMIZE)
        }
    }

    override fun onViewTournamentButtonClicked() {
        // Navigation needs an event id, but the analytics event is sent even on the home page.
        currentEvent?.id?.let { view.navigateToTournament(it) }

        sendAnalyticsEvent(Action.MORE)
    }

    override fun onClockTick() {
        if (currentEvent != null) {
            handleClockTickForCurrentEvent(
                startMillis = startMillis,
                endMillis = endMillis
            )

            // On a details page opened from the home page, the list behind it is ticked too, so it
            // stays current for the back button.
            if (eligibleEvents.size > 1) {
                handleClockTickForEligibleEvents()
            }

        } else {
            if (eligibleEvents.isNotEmpty()) {
                handleClockTickForEligibleEvents()
            } else view.stopTimer()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            pausePollingIfOngoing()
        } else {
            resumePollingIfOngoing()
        }
    }

    override fun onTournamentSelected(event: UctEvent) {
        checkOptInStatus(event.optInStatus)

        // startMillis and endMillis are replaced before the state is computed, so the next tick
        // measures the new event and detects transitions from the correct state.
        currentEvent = event
        startMillis = event.startTimeMillis
        endMillis = event.endTimeMillis

        handleTournamentStateAndRefreshInterval(
            startTimeMillis = startMillis,
            endTimeMillis = endMillis,
            eventRefreshInterval = event.refreshInterval
        )

        userRanking = if(userHasOptedIn) {
            event.userStatus?.ranking ?: UNDEFINED
        } else UNDEFINED

        shouldShowBadge = true
        widgetViewState = 1

        view.showWidgetTournamentDetails(
            uctEvent = currentEvent!!,
            hasOptedIn = userHasOptedIn,
            viewState = widgetViewState,
            tournamentState = tournamentState,
            shouldShowBackButton = eligibleEvents.size > 1
        )

        // The refreshInterval used here is the one just set by
        // handleTournamentStateAndRefreshInterval.
        handlePolling(currentEvent!!)
    }

    override fun onBackButtonClicked() {
        // Polling is stopped before the list is shown, so a later onTournamentSelected builds a
        // manager for its own event id.
        stopPolling()

        currentEvent = null
        tournamentState = TournamentState.UNDEFINED
        userRanking = UNDEFINED
        shouldShowBadge = false
        widgetViewState = 2

        view.showWidgetHomePage(eligibleEvents, widgetViewState)
    }

    override fun onHomePageEventFinished() {
        // Unlike checkTournamentAvailability, this neither stops polling nor resets
        // tournamentState before repeating the request.
        networkServiceController.getUnifiedTournamentAvailability(
            monitoredGames,
            this::onTournamentsAvailabilityResponse,
            this::onTournamentsAvailabilityError
        )
    }

    override fun onOptInButtonClicked() {
        // The opt-in request is sent only when a details page is open; the JOIN analytics event
        // below is sent in every case.
        currentEvent?.id?.let {
            bonusServiceController.optInUnifiedTournament(
                it, this::onOptInSuccess, this::onOptInFailure
            )
        }

        sendAnalyticsEvent(Action.JOIN)
    }

    private fun handlePolling(event: UctEvent) {
        // Any interval of 0 or less, including the -1 sentinel, stops polling instead of starting
        // it.
        if (event.refreshInterval > 0) {
            startPolling(
                eventId = event.id,
                interval = event.refreshInterval
            )
        } else {
            stopPolling()
        }
    }

    /**
     * Only restarts a manager that already exists; it never creates one, so nothing polls after
     * ON_START unless startPolling ran before.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun resumePollingIfOngoing() {
        currentEventPollingManager?.startPolling()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun pausePollingIfOngoing() {
        currentEventPollingManager?.stopPolling()
    }

    /**
     * An existing manager only gets the new interval and is restarted if it is inactive; eventId
     * takes effect only when a new manager is built.
     */
    private fun startPolling(eventId: String, interval: Long) {
        currentEventPollingManager?.let { manager ->
            manager.setPollingInterval(interval)

            if (!manager.isActive) {
                manager.startPolling()
            }
        } ?: run {
            // Handler() binds to the looper of the thread that calls startPolling.
            currentEventPollingManager = pollingManagerFactory.getUctEventManager(
                id = eventId,
                includeLeaderBoard = false,
                interval = interval,
                handler = Handler(),
                listener = object : PollingManager.BasePollingListener<BaseResponse<CasinoTournamentDto>>() {

                    override fun onDataFetched(response: BaseResponse<CasinoTournamentDto>?) {
                        response?.data?.let {
                            // Updates that arrive while no event is selected are dropped, and the
                            // interval is left unchanged.
                            currentEvent?.run { refreshWidgetDataAfterPollingUpdate(it) } ?: return

                            // A server interval replaces the current one only when it is positive.
                            if (it.refreshInterval > 0) {
                                currentEventPollingManager?.setPollingInterval(it.refreshInterval)
                            }
                        }
                    }

                    override fun onError(error: VolleyError?) {
                        val eventId = currentEvent?.id ?: ""
                        H.Log("Polling failed for tournament $eventId with error: $error")
                    }
                }
            )

            currentEventPollingManager!!.startPolling()
        }
    }

    private fun stopPolling() {
        // Clearing the field is what makes the next startPolling build a new manager, rather than
        // reusing one tied to an earlier event id.
        currentEventPollingManager?.stopPolling()
        currentEventPollingManager = null
    }

    private fun refreshWidgetDataAfterPollingUpdate(event: CasinoTournamentDto) {
        currentEvent?.refreshAfterUpdate(event)
        checkOptInStatus(event.optInStatus)

        // While the widget is collapsed, the refreshed data is not pushed to the view; only the
        // state and timers below are updated.
        if(widgetIsExpanded) {
            view.updateDataForExpandedState(
                uctEvent = currentEvent!!,
                hasOptedIn = userHasOptedIn,
                shouldShowBackButton = eligibleEvents.size > 1,
                tournamentState = tournamentState
            )
        }

        // The state is recomputed from the stored times right after the update, so an end detected
        // here can show the badge before the polling decision.
        handleClockTickForCurrentEvent(
            startMillis = startMillis,
            endMillis = endMillis,
            forceUpdate = true
        )

        // While the tournament is not over, polling continues unless the server sends a negative
        // interval and the user is not opted in. Once it has ended, polling always stops.
        if(tournamentState != TournamentState.ENDED) {
            if( event.refreshInterval < 0 &&
                (event.optInStatus == null || event.optInStatus.hasOptedIn == false)) {

                stopPolling()
            }
        } else {
            stopPolling()
        }

        // With several games monitored, an ended tournament triggers a new availability check so
        // that other tournaments can replace it.
        if(tournamentState == TournamentState.ENDED && monitoredGames.size > 1) {
            checkTournamentAvailability()
        }
    }

    companion object {
        private const val SINGLE_TOURNAMENT_SIZE = 1
        private const val DEFAULT_REFRESH_INTERVAL = 30_000L
        /**
         * Sentinel for userRanking when no ranking applies.
         */
        private const val UNDEFINED = -1
    }
}
