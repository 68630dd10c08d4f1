/*
 * Resumes a suspended casino mission opt-in with NetworkState.Error, when the network call fails.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionOptinDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CasinoMissionOptInErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<CasinoMissionOptinDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        // The VolleyError itself is the error, so callers keep its type and details instead of
        // only a message.
        continuation.resume(NetworkState.Error(error))
    }
}
