/*
 * Bridges the Volley success callback to a coroutine by resuming the given continuation with the
 * response's data wrapped in NetworkState.Success.
 */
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
        // A null response resumes the continuation with NetworkState.Error.
        response?.let {
            // Only the response itself is null-checked here; its data is wrapped as it is, without
            // a null check of its own.
            continuation.resume(NetworkState.Success(it.data))
        } ?: continuation.resume(NetworkState.Error(Exception("Data was null")))
    }
}
