/*
 * Resumes the coroutine waiting for casino mission progress with NetworkState.Error carrying the
 * VolleyError, so the caller handles a failed request as a state instead of a thrown exception.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionProgressDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CasinoMissionProgressErrorHandler(
    private val continuation: CancellableContinuation<NetworkState<CasinoMissionProgressDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        continuation.resume(NetworkState.Error(error))
    }

}
