/*
 * Completes a coroutine waiting for live event details. It resumes with NetworkState.Success when
 * a response arrives, or with NetworkState.Error when none did.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.events.LiveEventHolderDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FetchLiveEventSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<LiveEventHolderDto>>
) : RunnableWithObject<BaseResponse<LiveEventHolderDto>>() {

    override fun run(response: BaseResponse<LiveEventHolderDto>?) {
        // Only the wrapper is null-checked. Its data goes into Success as it is.
        if (response != null) {
            continuation.resume(NetworkState.Success(response.data))
        } else {
            // The empty message matches what the error callback produces when a VolleyError has no
            // message.
            continuation.resume(NetworkState.Error(Exception("")))
        }
    }
}
