/*
 * Drives the calendar event page. It asks the activity view model to fetch the event, receives the
 * result as a UiState, rebuilds the carousel stages for the current login state and pushes
 * everything to the view. The activity view model is held weakly, so each call to it becomes a
 * no-op once it is gone. A user-helper observer redraws the stages when the login state changes.
 * Clock ticks compare the current time with the event and stage windows to stop the timer or
 * refetch. The observer is registered at construction and removed in onStop.
 */
package calendar.event.presentation

import arch.states.UiState
import calendar.CalendarActivityViewModelIf
import calendar.analytics.CalendarAnalytics
import calendar.analytics.CalendarAnalyticsEnums.OptInSource
import calendar.analytics.CalendarAnalyticsEnums.StageAnalyticsStatus
import calendar.analytics.CalendarAnalyticsEnums.UserStatus
import calendar.common.enums.CalendarPostLoginAction
import calendar.common.enums.TimeState
import calendar.common.models.CalendarOptInStatus
import calendar.event.models.CalendarCarouselStage
import calendar.event.models.CalendarEvent
import common.helpers.AnalyticsEngine
import common.helpers.SbCasinoUserHelper
import common.helpers.StateHelper
import common.helpers.TimeWrapper
import common.helpers.UserPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.lang.ref.WeakReference
import java.util.Observable
import java.util.Observer

class CalendarEventPresenter @AssistedInject constructor(
        @Assisted calendarActivityViewModelIf: CalendarActivityViewModelIf,
        @Assisted private val view: CalendarEventContract.View,
        private val sbCasinoUserHelper: SbCasinoUserHelper,
        private val timeWrapper: TimeWrapper,
        private val analyticsEngine: AnalyticsEngine) : CalendarEventContract.Presenter, Observer {

    /**
     * Held weakly: every use goes through get() and does nothing once the view model has been
     * collected.
     */
    private val activityViewModel = WeakReference(calendarActivityViewModelIf)
    /**
     * Last event given to handleEventData; while it is null, setEventView and the analytics
     * senders return early.
     */
    private var event: CalendarEvent? = null
    /**
     * Login state last seen by update(); it starts false and changes only there, so the first
     * helper notification while logged in triggers a redraw.
     */
    private var loggedIn: Boolean = false
    /**
     * Stage watched on clock ticks: the first ACTIVE stage, else the first UPCOMING one, else
     * null.
     */
    private var vibrantCalendarStage: CalendarCarouselStage? = null
    private var carouselStages: MutableList<CalendarCarouselStage> = mutableListOf()
    private val stateManager = StateManager()

    /**
     * Registration happens once, here; onStop is the matching removal.
     */
    init {
        sbCasinoUserHelper.addObserver(this)
    }

    /**
     * The fetched event arrives later through handleCalendarEventData. For a manual refresh, the
     * refresh loader is hidden right after the request, not when the data arrives.
     */
    private fun fetchCalendarData(isManualRefresh: Boolean) {
        view.showLoading()
        activityViewModel.get()?.fetchCalendarEvent(CalendarPostLoginAction.None)
        if (isManualRefresh) {
            view.hideRefreshLoader()
        }
    }

    /**
     * Stores the event even when it is null, but rebuilds stages only for a non-null one. With
     * null, the old stages stay and setEventView draws nothing.
     */
    private fun handleEventData(event: CalendarEvent?) {
        this.event = event
        event?.let {
            handleStages(it)
        }
        stateManager.findVibrantCalendarStage()
        setEventView()
    }

    private fun setEventView() {
        if (event == null) {
            return
        }
        // Falls back to a default CalendarOptInStatus when the view model or its commonInfo is
        // missing; the terms URL may be null.
        view.setupViews(
                event!!.backgroundImage,
                event!!.header,
                activityViewModel.get()?.commonInfo?.optInStatus
                        ?: CalendarOptInStatus(),
                event!!.rewards, event!!.keyRewards, carouselStages,
                activityViewModel.get()?.commonInfo?.termsAndConditionsUrl)
    }

    /**
     * Each stage model is built from the login state and timestamp at this moment, so calling this
     * again after a login change or as time passes can change the carousel.
     */
    private fun handleStages(event: CalendarEvent) {
        carouselStages.clear()
        carouselStages.addAll(
                event.stages.map { CalendarCarouselStage.from(inLoggedInState(), it, timeWrapper.currentTimestamp) }
        )
    }

    override fun navigateToStage(stageId: String) {
        // Compares ids as strings; for example a stage with id 7 matches "7". An unknown id does
        // nothing.
        val index = carouselStages.indexOfFirst { it.id.toString() == stageId }
        if (index != -1) {
            openStage(index)
        }
    }

    /**
     * True when logged in now, or when a saved session exists and the user chose to stay logged
     * in.
     */
    private fun inLoggedInState() = sbCasinoUserHelper.isLoggedIn() ||
            (sbCasinoUserHelper.isSavedLoggedIn() && UserPreferences.hasSelectedKeepLoggedIn())

    override fun onStart() {
        fetchCalendarData(isManualRefresh = false)
    }

    override fun onStop() {
        sbCasinoUserHelper.deleteObserver(this)
    }

    override fun handleCalendarEventData(state: UiState<CalendarEvent?>) {
        when (state) {
            is UiState.Error -> {
                view.hideLoading()
                // An error stops the countdown timer as well as the loader.
                view.purgeTimer()
            }
            is UiState.Success -> {
                // Success without data hides the loader and keeps the page as it was.
                view.hideLoading()
                state.data?.let {
                    handleEventData(it)
                }
            }
            is UiState.Loading -> view.showLoading()
        }
    }

    override fun onClockTick() {
        stateManager.checkEventLifeSpan()
    }

    override fun refreshData() {
        fetchCalendarData(isManualRefresh = true)
    }

    override fun openStage(stagePosition: Int) {
        // Positions outside the list are ignored.
        val carouselStage = carouselStages.getOrNull(stagePosition) ?: return
        val stageId = carouselStage.id.toString()
        // Logged-out users are sent to login with a post-login action to enter this stage; the
        // analytics event is sent in both branches.
        if (!inLoggedInState()) {
            activityViewModel.get()?.openLogin(CalendarPostLoginAction.EnterStage(stageId))
            sendOpenStageAnalyticsEvent(stagePosition)
            return
        }

        view.navigateToStage(stageId, carouselStage.carouselStageUiModel)
        sendOpenStageAnalyticsEvent(stagePosition)
    }

    /**
     * Indexes carouselStages by position; openStage has already checked that the position exists.
     */
    private fun sendOpenStageAnalyticsEvent(stagePosition: Int) {
        if (event == null) {
            return
        }

        val analyticsEvent = CalendarAnalytics.getCarouselStageButtonClickEvent(
                StageAnalyticsStatus.create(carouselStages[stagePosition].carouselStageUiModel.stageStatus),
                carouselStages[stagePosition].index,
                event!!.header.title,
                UserStatus.create(inLoggedInState()))

        analyticsEngine.send(analyticsEvent)
    }

    override fun optInCalendar() {
        // Logged-in users opt in directly with the loader shown, while others go to login with an
        // opt-in post-login action.
        if (inLoggedInState()) {
            view.showLoading()
            activityViewModel.get()?.optInCalendarEvent()
        } else {
            activityViewModel.get()?.openLogin(CalendarPostLoginAction.CalendarEventOptIn)
        }

        // The participate event is sent in either case whenever an event is loaded.
        event?.let {
            val event = CalendarAnalytics.getParticipateEvent(it.header.title,
                    UserStatus.create(inLoggedInState()),
                    OptInSource.create(false))
            analyticsEngine.send(event)
        }
    }

    override fun onTermsAndConditionsClicked() {
        activityViewModel.get()?.openTermsAndConditions()
    }

    override fun handleOptInStatusResult(state: UiState<Unit?>) {
        when (state) {
            is UiState.Error -> view.hideLoading()
            is UiState.Success -> {
                view.hideLoading()
                // Redraws from the stored event so the view reads the opt-in status again from the
                // view model's commonInfo.
                setEventView()
            }
            is UiState.Loading -> view.showLoading()
        }
    }

    override fun onHowToPlayClicked() {
        activityViewModel.get()?.openHowToPlay()
        event?.let {
            val event = CalendarAnalytics.getHowToPlayEvent(it.header.title)
            analyticsEngine.send(event)
        }
    }

    override fun update(observable: Observable?, arg: Any?) {
        // Ignores other observables and any notification that leaves the login state unchanged;
        // otherwise it rebuilds the stages from the stored event for the new state.
        if (observable is SbCasinoUserHelper && loggedIn != inLoggedInState()) {
            handleEventData(event)
            loggedIn = inLoggedInState()
        }
    }

    /**
     * Inner class that reads and writes the presenter's stages, event and watched stage directly.
     */
    private inner class StateManager {
        fun findVibrantCalendarStage() {
            // With no stages, the previously watched stage is kept rather than cleared.
            if (carouselStages.isEmpty()) {
                return
            }
            vibrantCalendarStage = carouselStages.firstOrNull { it.timeState == TimeState.ACTIVE }
            if (vibrantCalendarStage == null) {
                vibrantCalendarStage = carouselStages.firstOrNull { it.timeState == TimeState.UPCOMING }
            }
        }

        fun checkEventLifeSpan() {
            // No loaded event means no check. An ACTIVE event window leads to a check for stage
            // transitions, a FINISHED one stops the timer, and any other state does nothing.
            event?.let {
                val currentState = StateHelper.getCurrentState(
                        timeWrapper.currentTimestamp,
                        it.dateFrom,
                        it.dateTo
                )
                when (currentState) {
                    TimeState.ACTIVE -> checkForStageRefresh()
                    TimeState.FINISHED -> view.purgeTimer()
                    else -> {}
                }
            }
        }

        private fun checkForStageRefresh() {
            if (carouselStages.isEmpty()) {
                return
            }

            vibrantCalendarStage?.let {
                val stageCurrentState = StateHelper.getCurrentState(timeWrapper.currentTimestamp, it.dateFrom, it.dateTo)

                // Refetches when the watched stage's window has moved on since its model was
                // built. For example, a stage built as UPCOMING that StateHelper now reports as
                // ACTIVE triggers a reload, and that reload rebuilds every stage with fresh time
                // states.
                if (stageCurrentState == TimeState.ACTIVE && it.timeState == TimeState.UPCOMING ||
                        stageCurrentState == TimeState.FINISHED && it.timeState == TimeState.ACTIVE) {
                    fetchCalendarData(isManualRefresh = false)
                }
            }
        }
    }

    /**
     * The caller supplies the view model and the view, and Dagger injects the other constructor
     * arguments.
     */
    @AssistedFactory
    interface CalendarEventPresenterFactory {
        fun create(@Assisted calendarActivityViewModelIf: CalendarActivityViewModelIf,
                   @Assisted view: CalendarEventContract.View): CalendarEventPresenter
    }
}
