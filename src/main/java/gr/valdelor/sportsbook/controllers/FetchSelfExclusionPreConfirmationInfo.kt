/*
 * Wraps the callback-style pre-confirmation info fetch as a function of a cancellable
 * continuation, so a suspending caller can await its NetworkState.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.models.SelfExclusionPreConfirmationInfoDto
import kotlinx.coroutines.CancellableContinuation

internal class FetchSelfExclusionPreConfirmationInfo(
    private val controller: ServiceControllerIf<SelfExclusionPreConfirmationInfoDto>
) : (CancellableContinuation<NetworkState<SelfExclusionPreConfirmationInfoDto>>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<NetworkState<SelfExclusionPreConfirmationInfoDto>>) {
        // Both listeners wrap the same continuation, and a continuation can be resumed only once,
        // so only one of them can complete it.
        controller.fetchSelfExclusionPreConfirmation(
            LoadSelfExclusionPreConfirmationInfoCallback(continuation),
            SelfExclusionPreConfirmationInfoErrorListener(continuation)
        )
    }
}
