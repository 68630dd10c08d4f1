/*
 * Passes the updated tournament items unchanged to publishTournaments on the view model, on the
 * caller's dispatcher.
 */
package casino.viewModels

import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem

internal fun GameEntryPointViewModel.publishTournamentsUpdate(
    updatedTournaments: List<GameEntryPointTournamentItem>,
) {
    updatedTournaments.let {
        publishTournaments(updatedTournaments)
    }
}
