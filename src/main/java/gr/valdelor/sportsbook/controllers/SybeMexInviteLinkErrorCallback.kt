/*
 * Resumes a coroutine waiting for a SybeMex invite when the request fails. The Volley error is
 * dropped, and NetworkState.Error carries a new plain Exception instead.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject
import common.models.SybeMexInviteDto

import kotlinx.coroutines.CancellableContinuation

class SybeMexInviteLinkErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<SybeMexInviteDto>>
): RunnableWithObject<VolleyError>() {

    override fun run(t: VolleyError) {
        continuation.resumeWith(Result.success(NetworkState.Error(Exception())))

        return
    }
}
