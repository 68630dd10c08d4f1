/*
 * Maps integer status codes from the data to enum values, falling back to UNDEFINED for null or
 * unknown codes.
 */
package calendar.stage.enums

enum class TimelineItemStatus(private val timelineStatus: Int) {
    PAST(1), CURRENT(2), NEXT(3), FUTURE(4), UNDEFINED(0);

    companion object {
        private val map = values().associateBy(TimelineItemStatus::timelineStatus)

        fun create(timelineStatus: Int?): TimelineItemStatus {
            return map[timelineStatus] ?: UNDEFINED
        }
    }
}
