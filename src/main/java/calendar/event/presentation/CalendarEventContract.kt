/*
 * Defines the presenter and view sides of the calendar event page. The presenter takes lifecycle
 * calls, clock ticks, user clicks and UiState results for the event and for opt-in. It answers by
 * drawing the page through setupViews, toggling loaders, stopping the timer and opening stages.
 */
package calendar.event.presentation

import arch.states.UiState
import calendar.common.models.CalendarOptInStatus
import calendar.common.models.CalendarReward
import calendar.common.models.CalendarStageOverviewUiModel
import calendar.event.models.CalendarCarouselStage
import calendar.event.models.CalendarEvent
import calendar.event.models.CalendarHeader

interface CalendarEventContract {

    interface Presenter {
        fun onStart()
        fun onStop()
        fun handleCalendarEventData(state: UiState<CalendarEvent?>)
        fun onClockTick()
        fun refreshData()
        /**
         * Takes a position in the carousel list, while navigateToStage takes a stage id string.
         */
        fun openStage(stagePosition: Int)
        fun optInCalendar()
        fun onTermsAndConditionsClicked()
        fun handleOptInStatusResult(state: UiState<Unit?>)
        fun onHowToPlayClicked()
        fun navigateToStage(deepLinkStageId: String)
    }

    interface View {
        fun setupViews(backgroundImage: String, header: CalendarHeader, optInStatus: CalendarOptInStatus,
                       eventRewards: List<CalendarReward>, keyRewards: List<String>,
                       carouselStages: List<CalendarCarouselStage>, termsAndConditionsUrl: String?)

        fun showLoading()
        fun hideLoading()
        fun purgeTimer()
        fun hideRefreshLoader()
        fun navigateToStage(stageId: String, overviewUiModel: CalendarStageOverviewUiModel)
    }
}
