/*
 * Resumes a coroutine waiting for a SybeMex token when the request fails. The received Volley
 * error is passed on inside NetworkState.Error as a successful Result.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject
import common.models.SybeMexTokenDto

import kotlinx.coroutines.CancellableContinuation

class SybeMexTokenErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<SybeMexTokenDto>>
): RunnableWithObject<VolleyError>() {

    override fun run(t: VolleyError) {
        continuation.resumeWith(Result.success(NetworkState.Error(t)))

        return
    }
}
