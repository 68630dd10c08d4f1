/*
 * Resumes a coroutine awaiting chat options with NetworkState.Success holding the response data,
 * or NetworkState.Error when none arrives.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.ChatOptionsDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

class ChatOptionsContinuationSuccessRunnable(
    private val continuation: CancellableContinuation<NetworkState<ChatOptionsDto>>
) : RunnableWithObject<BaseResponse<ChatOptionsDto>>() {

    override fun run(response: BaseResponse<ChatOptionsDto>?) {
        // A null response and a null data field both fall to the Elvis branch and resume with an
        // Error.
        response?.data?.let { data ->
            continuation.resumeWith(Result.success(NetworkState.Success(data)))
        } ?: continuation.resumeWith(Result.success(NetworkState.Error(Exception("Response is null"))))
    }
}
