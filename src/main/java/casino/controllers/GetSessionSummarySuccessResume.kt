/*
 * Resumes a coroutine waiting for the session summary, mapping a received BaseResponse to
 * NetworkState.Success with its data.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.CasinoSummaryDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetSessionSummarySuccessResume(private val continuation: CancellableContinuation<NetworkState<CasinoSummaryDto>>) : RunnableWithObject<BaseResponse<CasinoSummaryDto>>() {

    override fun run(response: BaseResponse<CasinoSummaryDto>?) {
        // A null response resumes with NetworkState.Error.
        response?.let {
            // Only one of the two resume calls runs per invocation, and run must not be repeated
            // on the same instance because a second resume throws.
            continuation.resume(NetworkState.Success(it.data))
        } ?: continuation.resume(NetworkState.Error(Exception("Data was null")))
    }

}
