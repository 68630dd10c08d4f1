/*
 * Turns a Volley failure into NetworkState.Error and resumes the suspended mission-details caller
 * with it, so the awaiting coroutine receives the failure as a value.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.missions.dto.details.SbMissionDetailsDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SbMissionDetailsErrorListener(
	private val continuation: CancellableContinuation<NetworkState<SbMissionDetailsDto>>
) : RunnableWithObject<VolleyError>() {

	override fun run(error: VolleyError) {
		continuation.resume(NetworkState.Error(error))
	}
}
