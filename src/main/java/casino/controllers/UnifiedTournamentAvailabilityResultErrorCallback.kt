/*
 * Resumes a coroutine awaiting the tournament availability list with NetworkState.Error wrapping
 * the Volley failure, so the callback-based request yields a suspend result.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.CasinoUnifiedTournamentAvailabilityDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UnifiedTournamentAvailabilityResultErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<List<CasinoUnifiedTournamentAvailabilityDto>>>
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        continuation.resume(NetworkState.Error(error))
    }
}
