/*
 * Converts network timeline and navigation DTOs into an immutable timeline model with positioned
 * items and previous/next navigation entries.
 */
package calendar.stage.models

import calendar.stage.network.CalendarStageNavigationDto
import calendar.stage.network.TimelineInfoDto

/**
 * Every property has a default, so CalendarTimeline() has no items and two default navigation
 * entries.
 */
data class CalendarTimeline(
    val backgroundImage: String = "",
    val timelineItems: List<TimelineItem> = emptyList(),
    val timelineNavigationPrevious: CalendarTimelineNavigation = CalendarTimelineNavigation(),
    val timelineNavigationNext: CalendarTimelineNavigation = CalendarTimelineNavigation()
){
    companion object {
        /**
         * Items keep the DTO order; with three items, indices 0, 1, 2 mark isFirst only at 0 and
         * isLast only at 2, and a lone item is both. The previous arrow stays at 0 while the next
         * is turned 180, and both take the DTO's calendarId.
         */
        fun from(timelineInfoDto: TimelineInfoDto, navigationDto: CalendarStageNavigationDto, stageKeyItemImage: String): CalendarTimeline {
            return CalendarTimeline(
                backgroundImage = timelineInfoDto.backgroundImage,
                timelineItems = timelineInfoDto.timelineItems.mapIndexed { index, timelineItemDto ->
                    TimelineItem.from(
                        dto = timelineItemDto,
                        stageKeyItemImage = stageKeyItemImage,
                        listIndex = index,
                        isFirst = index == 0,
                        isLast = index == timelineInfoDto.timelineItems.size - 1
                    )
                },
                timelineNavigationPrevious = CalendarTimelineNavigation(
                    buttonText = navigationDto.previousButtonText,
                    stageToNavigateId = navigationDto.previousId,
                    arrowRotation = 0f,
                    calendarId = navigationDto.calendarId
                ), timelineNavigationNext = CalendarTimelineNavigation(
                    buttonText = navigationDto.nextButtonText,
                    stageToNavigateId = navigationDto.nextId,
                    arrowRotation = 180f,
                    calendarId = navigationDto.calendarId
                )
            )
        }
    }
}
