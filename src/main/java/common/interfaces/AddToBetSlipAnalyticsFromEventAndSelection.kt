/*
 * Builds bet-slip analytics mainly from the selection view model. It falls back to the event view
 * model when the selection's sport or event name is empty. Whether the odds are enhanced is
 * decided by asking the event view holder about the event.
 */
package common.interfaces

import androidx.compose.runtime.internal.StabilityInferred
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewholders.events.RegularEventViewHolder

@StabilityInferred(parameters = 0)
class AddToBetSlipAnalyticsFromEventAndSelection(private val eventViewModel: EventViewModel, private val selection: SelectionViewModel, private val currentSelectedTab: String? = null) : AddToBetSlipAnalytics {
    /**
     * Nothing in this class assigns it, so it reads as null.
     */
    override var eventLabel: String? = null
        private set
    override val tabName: String?
        get() = currentSelectedTab

    /**
     * When the selection's sport name is empty, the event's sport id is returned instead of a
     * name.
     */
    override val sportName: String
        get() = selection.sportName.ifEmpty { eventViewModel.getSportId() }

    override val eventName: String
        get() = selection.eventName.ifEmpty { eventViewModel.getEventName() }

    override val marketName: String
        get() = selection.marketName
    override val name: String
        get() = selection.name
    override val price: String
        get() = selection.price
    override val isVirtual: Boolean
        get() = selection.isVirtual
    override val isEnhancedOdds: Boolean
        get() = RegularEventViewHolder.isEnhancedOddsEvent(eventViewModel)
}
