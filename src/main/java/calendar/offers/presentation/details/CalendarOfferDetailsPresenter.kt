/*
 * Drives the details screen for one calendar offer. onStart fills the view and scans the offer's
 * actions, which sets up show-more buttons and stores the opt-in URL and participation type. The
 * two opt-in methods need those stored values, so they do nothing until onStart has seen a
 * participation action. Opt-in results come back through the two handle methods, which switch the
 * loading indicator and the opt-in button. Redirects, popup opt-ins and successful offer opt-ins
 * send analytics events, and clock ticks refresh the countdown.
 */
package calendar.offers.presentation.details

import arch.states.UiState

import calendar.CalendarActivityViewModelIf
import calendar.analytics.CalendarAnalytics
import calendar.analytics.CalendarAnalyticsEnums
import calendar.analytics.CalendarOffersAnalyticsBundle
import calendar.offers.enums.TimelineOfferStatus
import calendar.offers.models.TimelineOffer

import common.helpers.AnalyticsEngine
import common.helpers.StateHelper
import common.helpers.TimeWrapper

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

import java.lang.ref.WeakReference

class CalendarOfferDetailsPresenter @AssistedInject constructor(
    @Assisted("offer")
    private val calendarOffer: TimelineOffer,
    @Assisted("analyticsBundle")
    private val analyticsBundle: CalendarOffersAnalyticsBundle,
    @Assisted
    private val view: CalendarOffersDetailsContract.View,
    @Assisted
    calendarActivityViewModelIf: CalendarActivityViewModelIf,
    private val timeWrapper: TimeWrapper,
    private val analyticsEngine: AnalyticsEngine
) : CalendarOffersDetailsContract.Presenter {

    private companion object {
        @Deprecated("ParticipationType should be passed as an argument")
        const val INVALID_PARTICIPATION_TYPE = -1
    }

    private var offerOptInUrl = ""
    /**
     * Keeps the sentinel until a participation action in onStart supplies a value, or for good if
     * that action carries no metadata.
     */
    private var participateType = INVALID_PARTICIPATION_TYPE

    /**
     * Held weakly: once the activity view model is collected, get() returns null and every call
     * through it silently does nothing.
     */
    private val activityViewModel: WeakReference<CalendarActivityViewModelIf> =
        WeakReference(calendarActivityViewModelIf)

    override fun onStart() {
        view.setupViews(calendarOffer)
        handleUnifiedOfferActions(calendarOffer.unifiedOffer.actions)
    }

    override fun onClockTick() {
        val timeTillEnd = StateHelper.getTimeTillEventEnd(calendarOffer.endTime, timeWrapper.currentTimestamp.toLong())
        // Zero still counts as running, so the countdown shows 0 before the ended state appears.
        if (timeTillEnd >= 0) {
            view.setTimeTillEventEnd(timeTillEnd)
        } else {
            view.setTimeToEventEnded()
        }
    }

    override fun openUrlArticle(url: String) {
        activityViewModel.get()?.openArticle(url)
    }

    override fun redirectToCorrespondingScreen(action: UnifiedOfferActionDto) {
        val calendarCommonInfo = activityViewModel.get()?.commonInfo
        // Only an explicit false shows the dialog: if commonInfo or optInStatus is null, the
        // comparison gives false and the redirect goes ahead.
        if (calendarCommonInfo?.optInStatus?.isOptedIn == false) {
            view.showEventOptInDialog()
            return
        }
        activityViewModel.get()?.redirectToOffer(action)
        sendAnalyticsEvent(isParticipateAction = false)
    }

    override fun optInCalendarAndOffer() {
        // Unlike optInOffer, this path skips the event opt-in check, since it opts into both the
        // event and the offer at once.
        if (participateType != INVALID_PARTICIPATION_TYPE && offerOptInUrl.isNotEmpty() &&
            calendarOffer.unifiedOffer.id.toString().isNotEmpty()
        ) {
            activityViewModel.get()?.optInToEventAndToOffer(
                calendarOffer,
                participateType,
                offerOptInUrl.removePrefix("/")
            )
            // Sent as soon as the request is made, without waiting for its result.
            val participateEvent = CalendarAnalytics.getParticipateEvent(
                analyticsBundle.calendarEventName,
                CalendarAnalyticsEnums.UserStatus.LOGGED_IN_STATUS,
                CalendarAnalyticsEnums.OptInSource.POPUP
            )
            analyticsEngine.send(participateEvent)
        }
    }

    override fun optInOffer() {
        if (activityViewModel.get()?.commonInfo?.optInStatus?.isOptedIn == false) {
            view.showEventOptInDialog()
            return
        }
        if (participateType != INVALID_PARTICIPATION_TYPE && offerOptInUrl.isNotEmpty() &&
            calendarOffer.unifiedOffer.id.toString().isNotEmpty()
        ) {
            // No analytics here; the participate event is sent from handleOfferOptInState once the
            // result succeeds.
            activityViewModel.get()?.optInCalendarOffer(calendarOffer, participateType, offerOptInUrl.removePrefix("/"))
        }
    }

    override fun handleEventOptInStatusResult(state: UiState<Unit?>) {
        when (state) {
            is UiState.Loading -> {
                view.showLoading()
            }

            is UiState.Success -> {
                view.hideLoading()
                // Success and error both restore the button to the offer's own stored status.
                view.handleStatusOptInButton(calendarOffer.status)
            }

            is UiState.Error -> {
                view.hideLoading()
                view.handleStatusOptInButton(calendarOffer.status)
            }
        }
    }

    override fun handleOfferOptInState(state: UiState<out TimelineOfferStatus>) {
        when (state) {
            is UiState.Loading -> {
                view.showLoading()
            }

            is UiState.Success -> {
                // A success without data is treated like a failed opt-in and shows the NONE button
                // state.
                val offerStatus = state.data ?: TimelineOfferStatus.NONE
                view.hideLoading()
                view.handleStatusOptInButton(offerStatus)
                sendAnalyticsEvent(isParticipateAction = true)
            }

            is UiState.Error -> {
                view.hideLoading()
                view.handleStatusOptInButton(TimelineOfferStatus.NONE)
            }
        }
    }

    private fun handleUnifiedOfferActions(actions: List<UnifiedOfferActionDto>) {
        if (actions.isEmpty()) {
            view.hideButtonsContainer()
            return
        }
        for (action in actions) {
            when (action.actionType) {
                // action types shown through the show-more button
                3, 7, 15, 19 -> {
                    view.handleShowMoreButton(action)
                }

                // participation action
                2 -> {
                    // If several participation actions appear, the last one's URL and type win.
                    offerOptInUrl = action.url
                    participateType = action.metadata?.participateType ?: INVALID_PARTICIPATION_TYPE
                    view.handleStatusOptInButton(calendarOffer.status)
                }

                else -> {
                    // An unrecognised action type is skipped, and the scan goes on to the
                    // actions after it.
                    continue
                }
            }
        }
    }

    /**
     * Both event kinds take the same arguments, and the flag picks only the factory method: true
     * for a successful opt-in, false for a redirect.
     */
    private fun sendAnalyticsEvent(isParticipateAction: Boolean) {
        val event: CalendarAnalytics = if (isParticipateAction) CalendarAnalytics.getOfferDetailsParticipateEvent(
            calendarOffer.unifiedOffer.title,
            analyticsBundle.stageIndex,
            analyticsBundle.calendarEventName,
            CalendarAnalyticsEnums.StageAnalyticsStatus.create(analyticsBundle.stageStatus)
        ) else CalendarAnalytics.getOfferDetailsViewMoreEvent(
            calendarOffer.unifiedOffer.title,
            analyticsBundle.stageIndex,
            analyticsBundle.calendarEventName,
            CalendarAnalyticsEnums.StageAnalyticsStatus.create(analyticsBundle.stageStatus)
        )
        analyticsEngine.send(event)
    }

    /**
     * Dagger matches assisted parameters by type and identifier, not position, so this order can
     * differ from the constructor's.
     */
    @AssistedFactory
    interface CalendarOfferDetailsPresenterFactory {
        fun create(
            @Assisted("offer")
            calendarOffer: TimelineOffer,
            @Assisted("analyticsBundle")
            analyticsBundle: CalendarOffersAnalyticsBundle,
            @Assisted
            calendarActivityViewModelIf: CalendarActivityViewModelIf,
            @Assisted
            view: CalendarOffersDetailsContract.View
        ): CalendarOfferDetailsPresenter
    }
}
