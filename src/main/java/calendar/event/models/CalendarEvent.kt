/*
 * Builds the calendar event model from the event info DTO. Header and rewards are converted by
 * their own factories. The stage DTOs are kept raw, and CalendarCarouselStage.from can later turn
 * each into a carousel item.
 */
package calendar.event.models

import calendar.common.models.CalendarReward
import calendar.common.network.CalendarStageOverviewDto
import calendar.event.network.CalendarEventInfoDto

data class CalendarEvent(
    val header: CalendarHeader = CalendarHeader(),
    val rewards: List<CalendarReward> = listOf(),
    val keyRewards: List<String> = listOf(),
    val backgroundImage: String = "",
    val dateFrom: Long = 0,
    val dateTo: Long = 0,
    val optInUrl: String = "",
    val stages: List<CalendarStageOverviewDto> = listOf()
) {

    companion object {

        fun from(dto: CalendarEventInfoDto): CalendarEvent {
            // Arguments are passed by position, so reordering the constructor's properties would
            // silently swap same-typed values such as dateFrom and dateTo. keyRewards holds one
            // stageKeyImage per stage, in stage order.
            return CalendarEvent(
                CalendarHeader.from(dto),
                dto.rewards.map { CalendarReward.from(it) },
                dto.stages.map { it.stageKeyImage },
                dto.backgroundImage,
                dto.dateFrom,
                dto.dateTo,
                dto.optInUrl,
                dto.stages
            )
        }

    }

}
