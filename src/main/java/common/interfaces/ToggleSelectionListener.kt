/*
 * Single callback that toggles a selection, carrying betslip-addition analytics data with it.
 */
package common.interfaces

import gr.valdelor.sportsbook.viewModels.SelectionViewModel

interface ToggleSelectionListener {
    fun toggleSelection(
        selection: SelectionViewModel,
        addToBetSLipAnalytics: AddToBetSlipAnalytics
    )
}
