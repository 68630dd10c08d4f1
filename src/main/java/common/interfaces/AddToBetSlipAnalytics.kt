/*
 * Describes the data sent as analytics when a selection is added to the bet slip: sport, event,
 * tab, market, selection name, price, and the enhanced-odds and virtual flags. The companion
 * factory picks an implementation from whichever view models the caller has.
 */
package common.interfaces

import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

interface AddToBetSlipAnalytics {
    val eventLabel: String?
    val sportName: String
    val eventName: String
    val tabName: String?
    val marketName: String
    val name: String
    val price: String
    val isEnhancedOdds: Boolean
    val isVirtual: Boolean

    companion object {
        /**
         * With no event view model, the selection alone supplies every field; otherwise the event
         * is used as a fallback.
         */
        fun getAddToBetSLipAnalytics(eventViewModel: EventViewModel?, selectionViewModel: SelectionViewModel): AddToBetSlipAnalytics {
            if (eventViewModel == null) {
                return AddToBetSlipAnalyticsFromSelection(selectionViewModel)
            }
            return AddToBetSlipAnalyticsFromEventAndSelection(eventViewModel, selectionViewModel)
        }
    }
}
