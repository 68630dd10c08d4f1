/*
 * Drives one calendar stage screen. onStart pushes the opening overview model to the view and asks
 * the activity view model to fetch the stage. The result comes back through
 * handleCalendarStageData, which rebuilds the stage and timeline and pushes them to the view. The
 * expandable overview's animation follows the overview model: the view is animated whenever the
 * expansion state differs between the old and new model. Expand and collapse taps either mark the
 * stage seen through the activity view model or toggle the expansion locally, and each tap sends
 * an analytics event.
 */
package calendar.stage.presentation

import androidx.compose.runtime.internal.StabilityInferred

import arch.states.UiState

import calendar.CalendarActivityViewModelIf
import calendar.analytics.CalendarAnalytics
import calendar.analytics.CalendarAnalyticsEnums
import calendar.analytics.CalendarOffersAnalyticsBundle
import calendar.common.enums.CalendarStageExpansionState
import calendar.common.models.CalendarStageExpansionModel
import calendar.common.models.CalendarStageOverviewUiModel
import calendar.common.network.CalendarStageOverviewDto
import calendar.offers.models.OffersArgumentsBundle
import calendar.stage.models.CalendarStage
import calendar.stage.models.CalendarTimeline
import calendar.stage.network.CalendarStageDto
import calendar.stage.network.CalendarStageNavigationDto
import calendar.stage.network.TimelineInfoDto

import common.helpers.AnalyticsEngine

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class CalendarStagePresenter @AssistedInject constructor(
    @Assisted("stageId") private var stageId: String,
    @Assisted("expandableUiModel") private var stageOverviewUiModel: CalendarStageOverviewUiModel,
    @Assisted private val view: CalendarStageContract.View,
    @Assisted calendarActivityViewModelIf: CalendarActivityViewModelIf,
    private val analyticsEngine: AnalyticsEngine,
) : CalendarStageContract.Presenter {
    /**
     * Null until the first fetched data arrives; while null, updateUiModel skips the view and
     * updateExpandState animates directly.
     */
    private var stage: CalendarStage? = null

    /**
     * Null until fetched data arrives, and openTimelineItemOffers does nothing while it is null.
     */
    private var timeline: CalendarTimeline? = null
    /**
     * Held weakly, so every call through get() is silently skipped once the activity view model
     * has been collected.
     */
    private val activityViewModel = WeakReference(calendarActivityViewModelIf)

    /**
     * Read once at construction, so later changes to the activity's common info do not reach the
     * analytics events.
     */
    private var calendarEventName: String = activityViewModel.get()?.commonInfo?.eventName ?: ""

    /**
     * Returns the current model, which is replaced on each fetched result and each expand or
     * collapse.
     */
    val uiModel: CalendarStageOverviewUiModel
        get() = stageOverviewUiModel

    @AssistedFactory
    interface CalendarStagePresenterFactory {
        fun create(
            @Assisted("stageId") stageId: String,
            @Assisted("expandableUiModel") overviewUiModel: CalendarStageOverviewUiModel,
            @Assisted calendarActivityViewModelIf: CalendarActivityViewModelIf,
            view: CalendarStageContract.View,
        ): CalendarStagePresenter
    }

    /**
     * The fetch result does not return here but arrives later via handleCalendarStageData. The
     * refresh loader is hidden as soon as the request is issued, not when data arrives.
     */
    private fun fetchStageData(isManualRefresh: Boolean) {
        view.showLoading()
        activityViewModel.get()?.fetchCalendarStage(stageId = stageId)
        if (isManualRefresh) {
            view.hideRefreshLoader()
        }
    }

    /**
     * Stage info goes first because setupTimeline reads the key image from the model that
     * setupStageInfo replaces.
     */
    private fun handleFetchedData(data: CalendarStageDto) {
        setupStageInfo(data.stageInfo)
        setupTimeline(data.stageInfo.timelineInfo, data.navigation)
    }

    private fun setupStageInfo(stageInfo: CalendarStageOverviewDto) {
        // Captured before the model is replaced so checkForExpansionAnimation can compare old and
        // new state.
        val previousExpansionState = stageOverviewUiModel.expansionModel.state

        // The stage page keeps the login state of the model it opened with (the carousel's).
        stage = CalendarStage.from(stageInfo, stageOverviewUiModel.loggedIn)
        stage?.run {
            // Inside run, the unqualified name resolves to the new stage's model, which this
            // copies into the presenter's field.
            this@CalendarStagePresenter.stageOverviewUiModel = stageOverviewUiModel

            view.setFragmentTitle(stageOverviewUiModel.stageNumberedLabel)
            view.setUpExpandableViewData(stageOverviewUiModel)

            checkForExpansionAnimation(previousExpansionState)
        }
    }

    private fun setupTimeline(
        timelineInfoDto: TimelineInfoDto,
        navigation: CalendarStageNavigationDto
    ) {
        // Uses the key image of the model that setupStageInfo has just refreshed.
        timeline = CalendarTimeline.from(
            timelineInfoDto = timelineInfoDto,
            navigationDto = navigation,
            stageKeyItemImage = stageOverviewUiModel.stageKeyImage
        )

        timeline?.run {
            // A stage id of 0 means there is no stage to navigate to
            view.setupTimelineView(
                backgroundImage,
                timelineItems,
                timelineNavigationPrevious.takeIf { it.stageToNavigateId != 0 },
                timelineNavigationNext.takeIf { it.stageToNavigateId != 0 }
            )
        }
    }

    /**
     * Applies the saved progress and scrollability without animating, then shows the overview data
     * before the fetch starts.
     */
    override fun onStart() {
        view.setUpExpandableViewProgress(
            stageOverviewUiModel.expansionModel.progress,
            stageOverviewUiModel.expansionModel.scrollable
        )
        view.setUpExpandableViewData(stageOverviewUiModel)
        fetchStageData(false)
    }

    /**
     * Loading only shows the loader, and Error only hides it, leaving the previously shown stage
     * and timeline in place.
     */
    override fun handleCalendarStageData(state: UiState<CalendarStageDto?>) {
        when (state) {
            is UiState.Loading -> view.showLoading()
            is UiState.Success -> {
                // A success without data hides the loader and leaves the current UI unchanged.
                view.hideLoading()
                val data = state.data ?: return

                handleFetchedData(data)
            }

            is UiState.Error -> {
                view.hideLoading()
            }
        }
    }

    override fun updateExpandState(isApiCallSupported: Boolean) {
        // The API call records the story as seen, and the local copy is marked seen straight away,
        // its expansion then following from the seen status instead of being toggled.
        val newUiModel = if (isApiCallSupported && stageOverviewUiModel.shouldUseApiCallToUpdateSeenValue()) {
            activityViewModel.get()?.updateCalendarStageExpansionState(stageId = stageId)
            stageOverviewUiModel.copy(stageDetailsSeen = true, forceExpansionModel = null)
        } else {
            stageOverviewUiModel.copy(
                forceExpansionModel = stageOverviewUiModel.toggledExpansionModel
            )
        }
        // Sent before updateUiModel, so the event is chosen from the pre-tap expansion: a
        // collapsed model yields an expand event.
        sendExpandCollapseAnalyticsEvent(isApiCallSupported && stageOverviewUiModel.shouldUseApiCallToUpdateSeenValue())

        updateUiModel(newUiModel)
        // Before any stage is loaded, updateUiModel skips its animation check, so the new
        // expansion is animated here unconditionally.
        if (stage == null) animateExpandableWith(stageOverviewUiModel.expansionModel)
        view.setUpExpandableViewData(stageOverviewUiModel)
    }

    /**
     * Swaps the model and keeps the stage's embedded copy in sync. The view is only refreshed and
     * animated once a stage exists.
     */
    private fun updateUiModel(newUiModel: CalendarStageOverviewUiModel) {
        val previousExpansionState = stageOverviewUiModel.expansionModel.state

        stageOverviewUiModel = newUiModel
        stage = stage?.copy(stageOverviewUiModel = stageOverviewUiModel)

        stage?.run {
            view.setFragmentTitle(stageOverviewUiModel.stageNumberedLabel)
            view.setUpExpandableViewData(stageOverviewUiModel)
            checkForExpansionAnimation(previousExpansionState)
        }
    }

    private fun checkForExpansionAnimation(previousExpansionState: CalendarStageExpansionState) {
        // For example, COLLAPSED before and after means no animation, while COLLAPSED then
        // EXPANDED animates with the new model's transition.
        if (previousExpansionState == stageOverviewUiModel.expansionModel.state) return

        animateExpandableWith(stageOverviewUiModel.expansionModel)
    }

    private fun animateExpandableWith(expansionModel: CalendarStageExpansionModel) {
        view.animateExpandableView(
            expansionModel.transitionRes,
            expansionModel.scrollable,
            expansionModel.containerClickable
        )
    }

    /**
     * stageStartOccurred is true only on the seen-via-API path. Otherwise, the model still
     * equalling the plain COLLAPSED expansion model means the user is expanding, and anything else
     * means collapsing. The index falls back to 0 before a stage is loaded.
     */
    private fun sendExpandCollapseAnalyticsEvent(stageStartOccurred: Boolean) {
        val calendarAnalyticsEvent = when {
            stageStartOccurred -> CalendarAnalytics.getStageStoryStartEvent(
                stageAnalyticsStatus = CalendarAnalyticsEnums.StageAnalyticsStatus.create(stageOverviewUiModel.stageStatus),
                index = stage?.index ?: 0,
                calendarEventName = calendarEventName
            )

            stageOverviewUiModel.expansionModel == CalendarStageExpansionModel(CalendarStageExpansionState.COLLAPSED) -> CalendarAnalytics.getStageStoryExpandEvent(
                stageAnalyticsStatus = CalendarAnalyticsEnums.StageAnalyticsStatus.create(stageOverviewUiModel.stageStatus),
                index = stage?.index ?: 0,
                calendarEventName = calendarEventName
            )

            else -> CalendarAnalytics.getStageStoryCollapseEvent(
                stageAnalyticsStatus = CalendarAnalyticsEnums.StageAnalyticsStatus.create(stageOverviewUiModel.stageStatus),
                index = stage?.index ?: 0,
                calendarEventName = calendarEventName
            )
        }
        analyticsEngine.send(calendarAnalyticsEvent)
    }

    override fun refreshData() = fetchStageData(isManualRefresh = true)

    /**
     * Later refreshes and seen-state updates target the new id. The overview model stays the old
     * one until the new stage's data arrives.
     */
    override fun loadNewStage(stageId: String) {
        this.stageId = stageId
        fetchStageData(false)
    }

    /**
     * A position outside the list still opens the drawer with an empty title and offers but sends
     * no click event. With three items, position 5 does exactly that.
     */
    override fun openTimelineItemOffers(itemListPosition: Int) {
        val currentTimeline = timeline ?: return
        val title = currentTimeline.timelineItems.getOrNull(itemListPosition)?.offersDrawerTitle.orEmpty()
        val offersList = currentTimeline.timelineItems.getOrNull(itemListPosition)?.offers.orEmpty()

        val offersArgument = OffersArgumentsBundle(title, offersList)

        val itemAnalyticsBundle = CalendarOffersAnalyticsBundle(
            stage?.index ?: 0,
            calendarEventName,
            stageOverviewUiModel.stageStatus,
        )

        view.openOffersDrawer(offersArgumentBundle = offersArgument, analyticsBundle = itemAnalyticsBundle)

        val clickedItem = currentTimeline.timelineItems.getOrNull(itemListPosition) ?: return
        val calendarAnalyticsEvent = CalendarAnalytics.getTimeLineItemClickEvent(
            stage?.index ?: 0,
            calendarEventName,
            CalendarAnalyticsEnums.TimelineItemAnalyticsStatus.create(
                clickedItem.status
            ),
        )
        analyticsEngine.send(calendarAnalyticsEvent)
    }
}
