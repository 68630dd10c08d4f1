/*
 * Reports a failed casino mission details request by resuming the waiting coroutine with
 * NetworkState.Error that wraps the VolleyError, so callers get the failure as a value.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CasinoMissionDetailsErrorHandler(
    private val continuation: CancellableContinuation<NetworkState<CasinoMissionDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        continuation.resume(NetworkState.Error(error))
    }

}
