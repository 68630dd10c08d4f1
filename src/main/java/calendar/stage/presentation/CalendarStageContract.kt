/*
 * Declares both sides of the calendar stage screen. The presenter takes lifecycle, data-state and
 * user-action calls. It changes the view only through the View callbacks: title, expandable
 * overview, timeline, loaders and the offers drawer.
 */
package calendar.stage.presentation

import androidx.annotation.LayoutRes

import arch.states.UiState

import calendar.analytics.CalendarOffersAnalyticsBundle
import calendar.common.models.CalendarStageOverviewUiModel
import calendar.offers.models.OffersArgumentsBundle
import calendar.stage.models.CalendarTimelineNavigation
import calendar.stage.models.TimelineItem
import calendar.stage.network.CalendarStageDto

interface CalendarStageContract {

    interface View {
        fun setFragmentTitle(title: String)
        fun setUpExpandableViewData(uiModel: CalendarStageOverviewUiModel)
        /**
         * Both navigation buttons are nullable, and the presenter passes null for a side that has
         * no stage to navigate to.
         */
        fun setupTimelineView(
            backGroundImg: String,
            timelineItems: List<TimelineItem>,
            buttonPrevious: CalendarTimelineNavigation?,
            buttonNext: CalendarTimelineNavigation?,
        )
        fun setUpExpandableViewProgress(progress: Float, scrollable: Boolean)
        fun animateExpandableView(@LayoutRes transitionRes: Int, scrollable: Boolean, containerClickable: Boolean)
        fun showLoading()
        fun hideLoading()
        fun hideRefreshLoader()
        fun openOffersDrawer(
            offersArgumentBundle: OffersArgumentsBundle,
            analyticsBundle: CalendarOffersAnalyticsBundle,
        )
    }

    interface Presenter {
        fun onStart()
        /**
         * Receives the results of fetches the presenter asked for, and a Success here may carry
         * null data.
         */
        fun handleCalendarStageData(state: UiState<CalendarStageDto?>)
        fun updateExpandState(isApiCallSupported: Boolean)
        fun refreshData()
        fun loadNewStage(stageId: String)
        fun openTimelineItemOffers(itemListPosition: Int)
    }
}
