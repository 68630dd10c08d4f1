/*
 * Resumes a suspended coroutine with a failed NetworkState when the session-deactivation request
 * fails.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject
import common.models.DeactivateActiveSessionDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class DeactivateActiveSessionErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<DeactivateActiveSessionDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(volleyError: VolleyError?) {
        // The Volley error, null or not, is discarded, so the caller gets a bare Exception with no
        // message or cause.
        continuation.resume(NetworkState.Error(Exception()))
    }
}
