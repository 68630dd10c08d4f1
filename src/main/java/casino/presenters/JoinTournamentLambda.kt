/*
 * Asks the view model to open the tournaments page for the stored event id, routed through its
 * postponable-action handler.
 */
package casino.presenters

import kotlinx.coroutines.CoroutineScope

private class JoinTournamentLambda(
    private val viewModel: CasinoProviderViewModel,
    private val eventId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handlePostponableAction(
            CasinoProviderViewModel.Actions.NavigateToTournamentsPage(eventId),
        )
    }
}
