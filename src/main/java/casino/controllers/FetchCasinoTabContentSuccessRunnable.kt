/*
 * Completes the coroutine waiting for casino tab content by resuming it with NetworkState.Success
 * around the response's data.
 */
package casino.controllers

import arch.states.NetworkState

import casino.models.CasinoTabContainerDto

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchCasinoTabContentSuccessRunnable(continuation: CancellableContinuation<NetworkState<CasinoTabContainerDto?>>) :
    RunnableWithObject<BaseResponse<CasinoTabContainerDto>>() {
    private val continuation = continuation

    override fun run(response: BaseResponse<CasinoTabContainerDto>?) {
        // Both the response and its data are nullable here, so a missing body resumes with
        // Success(null), and callers must null-check it.
        continuation.resume(NetworkState.Success(response?.data))
    }

}
