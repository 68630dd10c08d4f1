/*
 * Error callback for the tournament tree request that resumes the suspended coroutine with an
 * error state wrapping the Volley failure instead of throwing.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.jalriDex.JalriDexTeamHolderDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FetchTournamentTreeErrorHandler(private val continuation: CancellableContinuation<NetworkState<JalriDexTeamHolderDto>>
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        continuation.resume(NetworkState.Error(error))
    }
}
