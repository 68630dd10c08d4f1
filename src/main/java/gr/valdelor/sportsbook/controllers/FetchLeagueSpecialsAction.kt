/*
 * Turns the controller's callback-based league specials request into a function of a cancellable
 * continuation, so a suspending caller can await the result as a NetworkState.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import gr.valdelor.sportsbook.models.LeagueIdDto

import kotlinx.coroutines.CancellableContinuation

class FetchLeagueSpecialsAction(
    private val controller: ServiceControllerIf<LeagueIdDto>,
    private val sportId: String,
    private val useCache: Boolean
) : (CancellableContinuation<NetworkState<LeagueIdDto>>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<NetworkState<LeagueIdDto>>) {
        // Both runnables share one continuation, so only the first to run completes the waiting
        // coroutine; resuming it a second time would throw.
        controller.fetchLeagueSpecials(
            sportId,
            useCache,
            FetchLeagueSpecialsSuccessRunnable(continuation),
            FetchLeagueSpecialsErrorRunnable(continuation)
        )
    }
}
