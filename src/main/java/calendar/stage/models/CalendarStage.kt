/*
 * Holds one calendar stage, with its id, date range, index and a UI model for the stage overview,
 * and builds it from the network DTO. from() fills the overview model mostly field by field from
 * the DTO. It turns status, progress and each reward into their own models through factory methods
 * and adds a numbered label and the login flag.
 */
package calendar.stage.models

import calendar.common.enums.CalendarStageStatus
import calendar.common.models.CalendarReward
import calendar.common.models.CalendarStageOverviewUiModel
import calendar.common.models.CalendarStageProgress
import calendar.common.network.CalendarStageOverviewDto
import common.helpers.H
import gr.valdelor.sportsbook.R

/**
 * The defaults make CalendarStage() a placeholder with id -1, zero dates and index, and an empty
 * overview model. Since from() leaves shouldUpdateSeenValue alone, a true value can only come from
 * direct construction or copy().
 */
data class CalendarStage(
    val id: Int = -1,
    val dateFrom: Long = 0L,
    val dateTo: Long = 0L,
    val index: Int = 0,
    val stageOverviewUiModel: CalendarStageOverviewUiModel = CalendarStageOverviewUiModel(),
    val shouldUpdateSeenValue: Boolean = false
) {
    companion object {
        fun from(dto: CalendarStageOverviewDto, loggedIn: Boolean): CalendarStage {
            // shouldUpdateSeenValue keeps its default of false here. loggedIn comes from the caller,
            // as for the carousel's stage (CalendarCarouselStage.from). stageNumberedLabel joins the
            // localized title and the index with a space, so index 3 gives "<title> 3". An empty
            // rewards list maps to an empty list.
            return CalendarStage(
                id = dto.id,
                dateFrom = dto.dateFrom,
                dateTo = dto.dateTo,
                index = dto.index,
                stageOverviewUiModel = CalendarStageOverviewUiModel(
                    stageDetailsSeen = dto.stageOverviewStateSeen,
                    stageStatus = CalendarStageStatus.create(dto.status),
                    backgroundImage = dto.backgroundImage,
                    statusText = dto.statusText,
                    buttonText = dto.buttonText,
                    title = dto.title,
                    stageNumberedLabel = "${H.getString(R.string.calendar_stage__title_caps)} ${dto.index}",
                    duration = dto.duration,
                    stageOverviewButtonText = dto.stageOverviewButtonText,
                    description = dto.description,
                    storyDescription = dto.storyDescription,
                    progressTitle = dto.progressTitleText,
                    activeOffersText = dto.numberOfActiveOffersText,
                    rewardsTitle = dto.rewardsTitleText,
                    rewardsDisclaimer = dto.rewardsDisclaimerText,
                    extraInfo = dto.extraInfo,
                    stageKeyImage = dto.stageKeyImage,
                    progress = CalendarStageProgress.from(dto.progress),
                    rewards = dto.rewards.map { CalendarReward.from(it) },
                    loggedIn = loggedIn
                )
            )
        }
    }
}
