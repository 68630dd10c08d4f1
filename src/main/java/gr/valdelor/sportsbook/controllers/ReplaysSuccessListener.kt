/*
 * Resumes a suspended coroutine with the replays payload as Success, or with Error when the
 * response is null.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.ReplaysDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class ReplaysSuccessListener(
        private val continuation: CancellableContinuation<NetworkState<ReplaysDto>>
) : RunnableWithObject<BaseResponse<ReplaysDto>>() {

    override fun run(response: BaseResponse<ReplaysDto>?) {
        // resume returns Unit, so the branch after the elvis runs only for a null response.
        response?.let { continuation.resume(NetworkState.Success(it.data)) } ?: run {
            continuation.resume(NetworkState.Error(Exception()))
        }
    }
}
