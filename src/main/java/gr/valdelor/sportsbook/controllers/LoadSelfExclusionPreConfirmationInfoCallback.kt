/*
 * Turns the callback from a self-exclusion pre-confirmation info request into the result of a
 * suspended coroutine, by resuming the supplied continuation with a NetworkState.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.SelfExclusionPreConfirmationInfoDto

import kotlinx.coroutines.CancellableContinuation

class LoadSelfExclusionPreConfirmationInfoCallback(
    private val continuation: CancellableContinuation<NetworkState<SelfExclusionPreConfirmationInfoDto>>
): RunnableWithObject<BaseResponse<SelfExclusionPreConfirmationInfoDto>>() {

    override fun run(response: BaseResponse<SelfExclusionPreConfirmationInfoDto>?) {
        // Both branches resume with Result.success, so the waiting coroutine gets no thrown
        // exception. A missing response or missing data becomes NetworkState.Error wrapping a bare
        // Exception.
        if (response == null || response.data == null) {
            continuation.resumeWith(Result.success(NetworkState.Error(Exception())))
        } else {
            continuation.resumeWith(Result.success(NetworkState.Success(response.data)))
        }

        return
    }
}
