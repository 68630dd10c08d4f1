package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.DeactivateActiveSessionDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class DeactivateActiveSessionSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<DeactivateActiveSessionDto>>
) : RunnableWithObject<BaseResponse<DeactivateActiveSessionDto>>() {

    override fun run(response: BaseResponse<DeactivateActiveSessionDto>?) {
        // A null response never resumes the continuation, so the awaiting coroutine stays
        // suspended until it is cancelled.
        response?.let {
            continuation.resume(NetworkState.Success(it.data))
        }
    }
}
