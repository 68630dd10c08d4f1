/*
 * Declares the upcoming-events view contract: listeners get clicked events, and implementations
 * accept a possibly null list.
 */
package common.views.upcomingevents

import common.views.common.BaseObservableView
import gr.valdelor.sportsbook.models.events.EventDto

abstract class UpcomingPersonalisedEventsViewInterface : BaseObservableView<UpcomingPersonalisedEventsViewInterface.UpcomingPersonalisedEventsViewListener, Void>()
{

    interface UpcomingPersonalisedEventsViewListener {
        fun onEventClicked(event: EventDto)
    }

    abstract fun setData(events: List<EventDto>?)

    companion object
    {
        // @JvmField exposes this minimum event count to Java as a plain static field.
        @JvmField
        val LOWER_LIMIT_FOR_UPCOMING = 7
    }
}
