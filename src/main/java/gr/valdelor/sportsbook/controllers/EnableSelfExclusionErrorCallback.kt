/*
 * Resumes a self-exclusion coroutine with NetworkState.Error when the update request fails,
 * keeping the Volley error as the cause when one is given.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

import gr.valdelor.sportsbook.models.SelfExclusionUpdateDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class EnableSelfExclusionErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<SelfExclusionUpdateDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError?) {
        if (error != null) {
            continuation.resume(NetworkState.Error(error))
            return
        }
        // A null error still resumes the continuation, with an empty Exception, so the caller
        // never stays suspended.
        continuation.resume(NetworkState.Error(Exception()))
    }
}
