/*
 * Resumes a coroutine waiting for a SybeMex token once the request succeeds, and maps the response
 * to a NetworkState inside a successful Result.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.SybeMexTokenDto

import kotlinx.coroutines.CancellableContinuation

class SybeMexTokenSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<SybeMexTokenDto>>
): RunnableWithObject<BaseResponse<SybeMexTokenDto>>() {

    override fun run(response: BaseResponse<SybeMexTokenDto>?) {
        // Only a null response becomes Error. Any present response becomes Success carrying
        // response.data, whatever that value is.
        if (response == null) {
            continuation.resumeWith(Result.success(NetworkState.Error(Exception())))
        } else {
            continuation.resumeWith(Result.success(NetworkState.Success(response.data)))
        }

        return
    }
}
