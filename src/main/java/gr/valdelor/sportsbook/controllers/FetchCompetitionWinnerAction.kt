/*
 * Turns the controller's callback-based competition winner request into a function of a
 * cancellable continuation, so a suspending caller can await the result as a NetworkState.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import gr.valdelor.sportsbook.models.LeagueIdDto

import kotlinx.coroutines.CancellableContinuation

class FetchCompetitionWinnerAction(
    private val controller: ServiceControllerIf<LeagueIdDto>,
    private val sportId: String,
    private val useCache: Boolean
) : (CancellableContinuation<NetworkState<LeagueIdDto>>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<NetworkState<LeagueIdDto>>) {
        // Both runnables wrap the same continuation, so whichever runs first completes the waiting
        // coroutine; a second resume of one continuation would throw.
        controller.fetchLeagueCompetitionWinner(
            sportId,
            useCache,
            FetchCompetitionWinnerSuccessRunnable(continuation),
            FetchCompetitionWinnerErrorRunnable(continuation)
        )
    }
}
