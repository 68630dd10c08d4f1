/*
 * Resumes the coroutine waiting for active-session info with NetworkState.Success.
 * ActiveSessionInfoErrorCallback, built on the same continuation, handles the failure side.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.ActiveSessionInfoDto
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ActiveSessionInfoSuccessCallback(private val continuation: CancellableContinuation<NetworkState<ActiveSessionInfoDto>>) :
    RunnableWithObject<BaseResponse<ActiveSessionInfoDto>>() {

    override fun run(response: BaseResponse<ActiveSessionInfoDto>?) {
        // A null response resumes the continuation with NetworkState.Error.
        if (response != null) {
            // Only the wrapper is checked for null; response.data is forwarded unchanged into
            // NetworkState.Success, with no separate check of its own.
            continuation.resume(NetworkState.Success(response.data))
        } else {
            continuation.resume(NetworkState.Error(Exception("Data was null")))
        }
    }
}
