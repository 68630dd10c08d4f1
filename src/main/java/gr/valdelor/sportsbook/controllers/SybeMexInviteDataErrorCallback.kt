/*
 * Resumes a coroutine waiting for SybeMex invitation data when the request fails. The received
 * Volley error is wrapped in NetworkState.Error inside a successful Result.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject
import common.models.SybeMexInvitationLinkDto

import kotlinx.coroutines.CancellableContinuation

class SybeMexInviteDataErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<SybeMexInvitationLinkDto>>
): RunnableWithObject<VolleyError>() {

    override fun run(t: VolleyError) {
        continuation.resumeWith(Result.success(NetworkState.Error(t)))

        return
    }
}
