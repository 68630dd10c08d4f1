/*
 * Pairs a passive view with its presenter for the offer details screen. The presenter pushes every
 * visible change through View calls. The screen forwards start, clock ticks, clicks and opt-in
 * results, wrapped as UiState, to the Presenter.
 */
package calendar.offers.presentation.details

import arch.states.UiState

import calendar.offers.enums.TimelineOfferStatus
import calendar.offers.models.TimelineOffer

import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

interface CalendarOffersDetailsContract {

    interface View {
        fun setupViews(offer: TimelineOffer)
        fun showLoading()
        fun hideLoading()
        fun hideButtonsContainer()
        fun handleShowMoreButton(action: UnifiedOfferActionDto)
        fun handleStatusOptInButton(status: TimelineOfferStatus)
        fun showEventOptInDialog()
        fun setTimeTillEventEnd(timeTillEnd: Long)
        fun setTimeToEventEnded()
    }

    interface Presenter {
        fun onStart()
        fun onClockTick()
        fun openUrlArticle(url: String)
        fun redirectToCorrespondingScreen(action: UnifiedOfferActionDto)
        fun optInOffer()
        fun optInCalendarAndOffer()
        /**
         * Unit? carries no payload; only whether the state is loading, success or error matters.
         */
        fun handleEventOptInStatusResult(state: UiState<Unit?>)
        fun handleOfferOptInState(state: UiState<out TimelineOfferStatus>)
    }
}
