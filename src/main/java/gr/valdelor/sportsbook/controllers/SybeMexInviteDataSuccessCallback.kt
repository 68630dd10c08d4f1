/*
 * Resumes a coroutine waiting for SybeMex invitation link data once the request succeeds, and
 * turns the response into a NetworkState.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.SybeMexInvitationLinkDto

import kotlinx.coroutines.CancellableContinuation

class SybeMexInviteDataSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<SybeMexInvitationLinkDto>>
): RunnableWithObject<BaseResponse<SybeMexInvitationLinkDto>>() {

    override fun run(t: BaseResponse<SybeMexInvitationLinkDto>?) {
        // A null response and a response with null data both map to NetworkState.Error with a
        // plain Exception. Success is built only after data has been checked for null.
        if (t == null || t.data == null) {
            continuation.resumeWith(Result.success(NetworkState.Error(Exception())))
        } else {
            continuation.resumeWith(Result.success(NetworkState.Success(t.data)))
        }
        return
    }
}
