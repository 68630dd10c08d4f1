/*
 * Resumes a coroutine waiting for a SybeMex invite once the request succeeds, and maps the
 * response to a NetworkState inside a successful Result.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.SybeMexInviteDto

import kotlinx.coroutines.CancellableContinuation

class SybeMexInviteLinkSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<SybeMexInviteDto>>
): RunnableWithObject<BaseResponse<SybeMexInviteDto>>() {

    override fun run(response: BaseResponse<SybeMexInviteDto>?) {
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
