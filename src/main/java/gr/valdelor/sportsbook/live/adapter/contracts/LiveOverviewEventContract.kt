/*
 * Callbacks an event row sends to its host: taps on event actions with the row position and tap
 * type, the more control, selection buttons with the button view itself, and notification dialog
 * state changes.
 */
package gr.valdelor.sportsbook.live.adapter.contracts

import android.view.View
import common.constants.EnumsCommon
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

interface LiveOverviewEventContract {
    fun onEventActionClicked(viewModel: LiveEventViewModel, position: Int, tapType: EnumsCommon.FavouriteClickTypes)
    fun onEventMoreClicked(viewModel: LiveEventViewModel)
    fun onSelectionToggled(selectionButton: View, eventViewModel: EventViewModel, selection: SelectionViewModel)
    fun onNotificationsDialogChangedState(state: Boolean)
}
