/*
 * Supplies bet-slip analytics from a selection view model alone, with no tab, no event label and
 * no enhanced odds.
 */
package common.interfaces

import androidx.compose.runtime.internal.StabilityInferred
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

@StabilityInferred(parameters = 0)
class AddToBetSlipAnalyticsFromSelection(private val selection: SelectionViewModel) : AddToBetSlipAnalytics {

    /**
     * The setter is private and nothing here assigns it, so it stays null.
     */
    override var eventLabel: String? = null
        private set
    override val sportName: String
        get() = selection.sportName
    override val eventName: String
        get() = selection.eventName
    override val tabName: String?
        get() = null
    override val marketName: String
        get() = selection.marketName
    override val name: String
        get() = selection.name
    override val price: String
        get() = selection.price
    override val isVirtual: Boolean
        get() = selection.isVirtual
    /**
     * Fixed at false, because with no event view model there is nothing to check.
     */
    override val isEnhancedOdds: Boolean
        get() = false

}
