/*
 * Resumes a self-exclusion coroutine with the updated state when the update request succeeds.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.models.SelfExclusionUpdateDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class EnableSelfExclusionSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<SelfExclusionUpdateDto>>
) : RunnableWithObject<BaseResponse<SelfExclusionUpdateDto>>() {

    override fun run(response: BaseResponse<SelfExclusionUpdateDto>?) {
        // Success needs both a response and its data; if either is missing, control falls through
        // to an Error carrying an empty Exception, so every path resumes the continuation exactly
        // once.
        if (response != null && response.data != null) {
            continuation.resume(NetworkState.Success(response.data))
            return
        }
        continuation.resume(NetworkState.Error(Exception()))
    }
}
