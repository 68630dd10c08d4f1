/*
 * Wraps the callback-style exclusion state fetch as a function of a cancellable continuation, so a
 * suspending caller can await the holder DTO as a NetworkState.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import gr.valdelor.sportsbook.models.SelfExclusionHolderDto
import kotlinx.coroutines.CancellableContinuation

internal class FetchSelfExclusionState(
    private val controller: ServiceControllerIf<SelfExclusionHolderDto>
) : (CancellableContinuation<NetworkState<SelfExclusionHolderDto>>) -> Unit {
    override fun invoke(
        continuation: CancellableContinuation<NetworkState<SelfExclusionHolderDto>>
    ) {
        // Success and error listeners share one continuation, and whichever resumes it decides
        // what the suspended caller gets back.
        controller.fetchExclusionState(
            SelfExclusionStateSuccessListener(continuation),
            SelfExclusionStateErrorListener(continuation)
        )
    }

}
