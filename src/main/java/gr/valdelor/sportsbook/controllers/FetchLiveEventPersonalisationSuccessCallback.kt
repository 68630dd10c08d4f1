/*
 * Completes a coroutine waiting for personalised highlight events. A response with data resumes it
 * with NetworkState.Success, and anything else resumes it with NetworkState.Error.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.events.HighlightEventsDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FetchLiveEventPersonalisationSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<HighlightEventsDto>>
) : RunnableWithObject<BaseResponse<HighlightEventsDto>>() {

    override fun run(highlightsData: BaseResponse<HighlightEventsDto>?) {
        // Both the wrapper and its data are checked, so Success never carries a null payload.
        if (highlightsData != null && highlightsData.data != null) {
            continuation.resume(
                NetworkState.Success(
                    highlightsData.data
                ))
        } else {
            // This Exception has no message, so a null response and null data look the same to the
            // caller.
            continuation.resume(NetworkState.Error(Exception()))
        }
    }
}
