/*
 * Opt-in failure callback that passes only the bound tournament's casinoTournament id and the
 * possibly null Volley error to the view model's onOptInError.
 */
package casino.viewModels

import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem
import com.android.volley.VolleyError

internal class TournamentOptInErrorCallback(
    private val viewModel: GameEntryPointViewModel,
    private val tournament: GameEntryPointTournamentItem,
) : (VolleyError?) -> Unit {
    override fun invoke(error: VolleyError?) {
        viewModel.onOptInError(tournament.casinoTournament.id, error)
    }
}
