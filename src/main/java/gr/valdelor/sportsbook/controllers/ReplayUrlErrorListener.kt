/*
 * Resumes a suspended coroutine with an error state when the replay URL request fails. The Volley
 * error is discarded and replaced by a bare Exception.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject
import common.models.ReplayLaunchersDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class ReplayUrlErrorListener(
        private val continuation: CancellableContinuation<NetworkState<ReplayLaunchersDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(t: VolleyError) {
        continuation.resume(NetworkState.Error(Exception()))
    }
}
