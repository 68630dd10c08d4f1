/*
 * Resumes a suspended unified tournament opt-in with NetworkState.Error, after a Volley failure.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import casino.models.CasinoTournamentOptInResponseDto

class UnifiedTournamentOptInResultErrorCallback(private val continuation: CancellableContinuation<NetworkState<CasinoTournamentOptInResponseDto?>>) :
    RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        // The VolleyError itself is the error, keeping its type for callers.
        continuation.resume(NetworkState.Error(error))
    }
}
