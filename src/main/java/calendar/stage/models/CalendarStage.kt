package calendar.stage.models

import calendar.common.enums.CalendarStageStatus
import calendar.common.models.CalendarReward
import calendar.common.models.CalendarStageOverviewUiModel
import calendar.common.models.CalendarStageProgress
import calendar.common.network.CalendarStageOverviewDto
import common.helpers.H
import gr.valdelor.sportsbook.R

/**
 * With the defaults, id is -1, both dates are 0 and shouldUpdateSeenValue is false.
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
        fun from(dto: CalendarStageOverviewDto): CalendarStage {
            // shouldUpdateSeenValue keeps its default of false here. stageTitle joins the
            // localized title and the index with a space, so index 3 gives "<title> 3". isVisited
            // is always true for stages built from a DTO. An empty rewards list maps to an empty
            // list.
            return CalendarStage(
                id = dto.id,
                dateFrom = dto.dateFrom,
                dateTo = dto.dateTo,
                index = dto.index,
                stageOverviewUiModel = CalendarStageOverviewUiModel(
                    isSeen = dto.stageOverviewStateSeen,
                    status = CalendarStageStatus.create(dto.status),
                    backgroundImage = dto.backgroundImage,
                    statusText = dto.statusText,
                    buttonText = dto.buttonText,
                    title = dto.title,
                    stageTitle = "${H.getString(R.string.calendar_stage__title_caps)} ${dto.index}",
                    duration = dto.duration,
                    stageOverviewButtonText = dto.stageOverviewButtonText,
                    description = dto.description,
                    storyDescription = dto.storyDescription,
                    progressTitleText = dto.progressTitleText,
                    numberOfActiveOffersText = dto.numberOfActiveOffersText,
                    rewardsTitleText = dto.rewardsTitleText,
                    rewardsDisclaimerText = dto.rewardsDisclaimerText,
                    extraInfo = dto.extraInfo,
                    stageKeyImage = dto.stageKeyImage,
                    stageProgress = CalendarStageProgress.from(dto.progress),
                    stageRewards = dto.rewards.map { CalendarReward.from(it) },
                    isVisited = true
                )
            )
        }
    }
}
