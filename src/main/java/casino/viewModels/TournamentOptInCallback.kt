/*
 * Opt-in success callback that binds a tournament and its list position, then passes both with the
 * possibly null response to the view model's isValidForOptIn.
 */
package casino.viewModels

import casino.models.CasinoTournamentOptInResponseDto
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem

internal class TournamentOptInCallback(
    private val viewModel: GameEntryPointViewModel,
    private val tournament: GameEntryPointTournamentItem,
    private val position: Int
) : (CasinoTournamentOptInResponseDto?) -> Unit {
    override fun invoke(response: CasinoTournamentOptInResponseDto?) {
        viewModel.isValidForOptIn(tournament, response, position)
    }
}
