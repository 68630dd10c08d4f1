/*
 * Holds one navigation button's label, target stage, calendar and arrow rotation.
 */
package calendar.stage.models

data class CalendarTimelineNavigation(
    val buttonText: String = "",
    val stageToNavigateId: Int = 0,
    val calendarId: Int = 0,
    val arrowRotation: Float = 0f
)
