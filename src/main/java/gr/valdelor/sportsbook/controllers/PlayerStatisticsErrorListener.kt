/*
 * Resumes a suspended coroutine with an error state that wraps the Volley failure. The awaiting
 * caller therefore receives a NetworkState rather than a thrown exception.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class PlayerStatisticsErrorListener(
        private val continuation: CancellableContinuation<NetworkState<TeamPlayerStatisticsDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        continuation.resume(NetworkState.Error(error))
    }
}
