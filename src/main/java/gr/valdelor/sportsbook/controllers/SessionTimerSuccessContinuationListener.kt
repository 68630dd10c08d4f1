package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.SessionTimerDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes a coroutine when the session timer information is received.
 */
internal class SessionTimerSuccessContinuationListener(private val continuation: CancellableContinuation<NetworkState<SessionTimerDto>>) :
    RunnableWithObject<BaseResponse<SessionTimerDto>>() {
    override fun run(response: BaseResponse<SessionTimerDto>?) {
        // A null response resumes with NetworkState.Error. Resuming the same continuation twice
        // throws.
        response?.let { continuation.resume(NetworkState.Success(it.data)) }
            ?: continuation.resume(NetworkState.Error(Exception("Data was null")))
    }
}
