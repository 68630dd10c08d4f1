/*
 * Resumes the coroutine waiting for full story sampling with Success when the response carries
 * data, and with Error otherwise.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.FullStorySamplingResponseDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class FullStorySamplingSuccessRunnable(
    private val continuation: CancellableContinuation<NetworkState<FullStorySamplingResponseDto>>
):RunnableWithObject<BaseResponse<FullStorySamplingResponseDto>>(){
    override fun run(t: BaseResponse<FullStorySamplingResponseDto>?) {
        // A null response and a response whose data is null are treated alike, and both lead to
        // the Error branch.
        if(t?.data  != null){
            continuation.resume(NetworkState.Success(t.data))
        }else{
            // Here the Error wraps a fixed message instead of a VolleyError, which marks the
            // missing-data case.
            continuation.resume(NetworkState.Error(Exception("Full story Sampling response is null")))
        }

    }
}
