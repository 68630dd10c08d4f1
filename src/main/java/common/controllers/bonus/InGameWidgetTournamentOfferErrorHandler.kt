/*
 * Resumes the coroutine waiting for the in-game widget's tournament offer with NetworkState.Error
 * wrapping the VolleyError, so failures reach the caller as a state.
 */
package common.controllers.bonus

import arch.states.NetworkState
import casino.models.CasinoTournamentDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class InGameWidgetTournamentOfferErrorHandler(
    private val continuation: CancellableContinuation<NetworkState<CasinoTournamentDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        continuation.resume(NetworkState.Error(error))
    }

}
