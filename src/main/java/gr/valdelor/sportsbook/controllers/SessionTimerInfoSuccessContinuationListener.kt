package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.SessionTimerInfoDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes a coroutine when the [SessionTimerInfoDto] is received.
 */
internal class SessionTimerInfoSuccessContinuationListener(private val continuation: CancellableContinuation<NetworkState<SessionTimerInfoDto>>) :
    RunnableWithObject<BaseResponse<SessionTimerInfoDto>>() {
    override fun run(response: BaseResponse<SessionTimerInfoDto>?) {
        // A null response resumes with NetworkState.Error. Resuming the same continuation twice
        // throws.
        response?.let { continuation.resume(NetworkState.Success(it.data)) }
            ?: continuation.resume(NetworkState.Error(Exception("Data was null")))
    }
}
