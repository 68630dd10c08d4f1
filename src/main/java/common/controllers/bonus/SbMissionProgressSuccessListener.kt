/*
 * Resumes the suspended mission-progress caller with Success when the response carries a payload,
 * and with Error otherwise.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import gr.valdelor.sportsbook.models.missions.dto.progress.SbMissionProgressDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SbMissionProgressSuccessListener(
	private val continuation: CancellableContinuation<NetworkState<SbMissionProgressDto>>
) : RunnableWithObject<BaseResponse<RewardsAndCommsBaseModel<SbMissionProgressDto>>>() {

	override fun run(response: BaseResponse<RewardsAndCommsBaseModel<SbMissionProgressDto>>?) {
		val payload = response?.data?.payload

		// The elvis branch runs only when payload is null, because the let block returns resume's
		// Unit, which is non-null; a null response, data or payload all end in a bare Exception.
		payload?.let {
			continuation.resume(NetworkState.Success(it))
		} ?: continuation.resume(NetworkState.Error(Exception()))
	}
}
