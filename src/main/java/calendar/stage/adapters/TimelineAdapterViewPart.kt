/*
 * Pairs each timeline model type with a fixed view-type constant, so the adapter can pick a holder
 * by number and safely cast the model back. The three constants must stay distinct, because
 * onCreateViewHolder switches on them.
 */
package calendar.stage.adapters

import calendar.stage.models.CalendarTimelineNavigation
import calendar.stage.models.TimelineItem

sealed class TimelineAdapterViewPart<out T>(val model: T, val viewType: Int) {
    class TimelineButtonNext(model: CalendarTimelineNavigation) :
        TimelineAdapterViewPart<CalendarTimelineNavigation>(
            model,
            NAVIGATION_BUTTON_TYPE_NEXT
        )

    class TimelineButtonPrevious(model: CalendarTimelineNavigation) :
        TimelineAdapterViewPart<CalendarTimelineNavigation>(
            model,
            NAVIGATION_BUTTON_TYPE_PREVIOUS
        )

    class TimelineItemAdapterPart(model: TimelineItem) :
        TimelineAdapterViewPart<TimelineItem>(model, TIMELINE_ITEM_TYPE)

    companion object {
        const val NAVIGATION_BUTTON_TYPE_PREVIOUS = 1
        const val NAVIGATION_BUTTON_TYPE_NEXT = 2
        const val TIMELINE_ITEM_TYPE = 3
    }
}
