/*
 * Turns a stage overview DTO from the network into one carousel item for the calendar event
 * screen. The companion `from` copies the id, dates and index straight across. It classifies the
 * stage against a caller-supplied time through StateHelper and builds the nested UI model from the
 * remaining DTO fields. Status, progress and each reward go through their own factories.
 */
package calendar.event.models

import calendar.common.enums.CalendarStageStatus
import calendar.common.enums.TimeState
import calendar.common.models.CalendarReward
import calendar.common.models.CalendarStageOverviewUiModel
import calendar.common.models.CalendarStageProgress
import calendar.common.network.CalendarStageOverviewDto
import common.helpers.H
import common.helpers.StateHelper
import gr.valdelor.sportsbook.R

/**
 * A default-constructed instance carries id -1, zero dates, index 0 and TimeState.UNDEFINED,
 * together with a default UI model.
 */
data class CalendarCarouselStage(
    val id: Int = -1,
    val dateFrom: Long = 0,
    val dateTo: Long = 0,
    val timeState: TimeState = TimeState.UNDEFINED,
    val index: Int = 0,
    val carouselStageUiModel: CalendarStageOverviewUiModel = CalendarStageOverviewUiModel(),
) {

    companion object {

        /**
         * timeState is worked out once from the caller's currentTime, so it goes stale as time
         * passes; rebuild from the DTO with a fresh time to refresh it. The model's loggedIn
         * comes from the caller, not from the stage data.
         */
        fun from(
            loggedIn: Boolean,
            stage: CalendarStageOverviewDto,
            currentTime: Long
        ): CalendarCarouselStage {
            // Rewards keep the DTO's order, and an empty list maps to an empty list. The numbered
            // label joins the localized resource text, a single space and the raw index. For index
            // 3 that gives the resource text followed by " 3". The index is used as given, with no
            // offset added.
            return CalendarCarouselStage(
                id = stage.id,
                dateFrom = stage.dateFrom,
                dateTo = stage.dateTo,
                timeState = StateHelper.getCurrentState(
                    currentTime,
                    stage.dateFrom,
                    stage.dateTo
                ),
                index = stage.index,
                carouselStageUiModel = CalendarStageOverviewUiModel(
                    stageDetailsSeen = stage.stageOverviewStateSeen,
                    stageStatus = CalendarStageStatus.create(stage.status),
                    statusText = stage.statusText,
                    title = stage.title,
                    backgroundImage = stage.backgroundImage,
                    stageNumberedLabel = H.getString(R.string.calendar_stage__title_caps) + " " + stage.index,
                    buttonText = stage.buttonText,
                    stageOverviewButtonText = stage.stageOverviewButtonText,
                    duration = stage.duration,
                    description = stage.description,
                    storyDescription = stage.storyDescription,
                    progressTitle = stage.progressTitleText,
                    activeOffersText = stage.numberOfActiveOffersText,
                    rewardsTitle = stage.rewardsTitleText,
                    rewardsDisclaimer = stage.rewardsDisclaimerText,
                    extraInfo = stage.extraInfo,
                    stageKeyImage = stage.stageKeyImage,
                    progress = CalendarStageProgress.from(stage.progress),
                    rewards = stage.rewards.map { CalendarReward.from(it) },
                    loggedIn = loggedIn
                )
            )
        }

    }

}
