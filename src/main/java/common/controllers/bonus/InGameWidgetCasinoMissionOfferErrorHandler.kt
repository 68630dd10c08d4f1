/*
 * Resumes the coroutine waiting for the in-game widget's casino mission offer with
 * NetworkState.Error wrapping the VolleyError, so a failed request reaches the caller as a state.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class InGameWidgetCasinoMissionOfferErrorHandler(
    private val continuation: CancellableContinuation<NetworkState<CasinoMissionDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        continuation.resume(NetworkState.Error(error))
    }

}
