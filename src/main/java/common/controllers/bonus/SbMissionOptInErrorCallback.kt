/*
 * Resumes a suspended sportsbook mission opt-in with NetworkState.Error, after a Volley failure.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.missions.dto.progress.SbMissionProgressDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SbMissionOptInErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<SbMissionProgressDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        // The VolleyError is passed on unwrapped, so callers keep its full details.
        continuation.resume(NetworkState.Error(error))
    }
}
