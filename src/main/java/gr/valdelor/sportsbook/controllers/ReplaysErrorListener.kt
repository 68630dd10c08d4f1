/*
 * Resumes a suspended coroutine with an error state when the replays request fails. The Volley
 * error is discarded and replaced by a bare Exception.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject
import common.models.ReplaysDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class ReplaysErrorListener(
    private val continuation: CancellableContinuation<NetworkState<ReplaysDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(t: VolleyError) {
        continuation.resume(NetworkState.Error(Exception()))
    }
}
