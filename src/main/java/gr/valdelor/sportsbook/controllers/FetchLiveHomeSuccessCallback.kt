/*
 * Completes a coroutine waiting for the live home sports list. A response resumes it with
 * NetworkState.Success of its data, and a null one resumes it with NetworkState.Error.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.SignalRBaseResponse
import gr.valdelor.sportsbook.models.SportDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FetchLiveHomeSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<SignalRBaseResponse<List<SportDto>>>>
) : RunnableWithObject<BaseResponse<SignalRBaseResponse<List<SportDto>>>>() {

    override fun run(response: BaseResponse<SignalRBaseResponse<List<SportDto>>>?) {
        // The data inside the response is not checked separately.
        if(response != null) {
            continuation.resume(NetworkState.Success(response.data))
        } else {
            // Uses the same message as the bet-of-day success callback does for a missing
            // response.
            continuation.resume(NetworkState.Error(Exception("Data was null")))
        }
    }
}
