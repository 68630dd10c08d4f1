/*
 * Completes a suspended bet-of-day fetch. run resumes the continuation with NetworkState.Success
 * holding the response data, or with NetworkState.Error when no response arrived.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.BetOfDaysHolderDto
import gr.valdelor.sportsbook.models.SignalRBaseResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FetchLiveBetOfDaySuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<SignalRBaseResponse<BetOfDaysHolderDto>>>
) : RunnableWithObject<BaseResponse<SignalRBaseResponse<BetOfDaysHolderDto>>>() {

    override fun run(response: BaseResponse<SignalRBaseResponse<BetOfDaysHolderDto>>?) {
        // Only the response itself is checked here. Its data goes into Success without a separate
        // null check.
        if (response != null) {
            continuation.resume(NetworkState.Success(response.data))
        } else {
            // The fixed message sets this case apart from the error callback, whose message comes
            // from the VolleyError or is left empty.
            continuation.resume(NetworkState.Error(Exception("Data was null")))
        }
    }
}
