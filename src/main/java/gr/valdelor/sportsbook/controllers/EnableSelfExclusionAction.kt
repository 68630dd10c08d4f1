/*
 * Adapts the self-exclusion update call to a coroutine: as a function of a continuation, the shape
 * suspendCancellableCoroutine takes, it starts controller.updateSelfExclusionState with the stored
 * request and wires success and error callbacks that both resume that same continuation.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import common.models.PanicButtonProductRequestDto

import gr.valdelor.sportsbook.models.SelfExclusionUpdateDto

import kotlinx.coroutines.CancellableContinuation

internal class EnableSelfExclusionAction(
    private val controller: ServiceControllerIf<SelfExclusionUpdateDto>,
    private val request: PanicButtonProductRequestDto
) : (CancellableContinuation<NetworkState<SelfExclusionUpdateDto>>) -> Unit {

    override fun invoke(continuation: CancellableContinuation<NetworkState<SelfExclusionUpdateDto>>) {
        controller.updateSelfExclusionState(request, EnableSelfExclusionSuccessCallback(continuation), EnableSelfExclusionErrorCallback(continuation))
    }
}
