/*
 * Resumes the suspended mission-progress caller with NetworkState.Error wrapping the Volley
 * failure; it shares its continuation with SbMissionProgressSuccessListener, and only one of the
 * two should resume it.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.missions.dto.progress.SbMissionProgressDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SbMissionProgressErrorListener(
	private val continuation: CancellableContinuation<NetworkState<SbMissionProgressDto>>
) : RunnableWithObject<VolleyError>() {

	override fun run(error: VolleyError) {
		continuation.resume(NetworkState.Error(error))
	}
}
