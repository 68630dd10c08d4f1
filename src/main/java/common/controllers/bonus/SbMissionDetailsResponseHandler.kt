/*
 * Resumes a suspended mission details request with Success when the reply holds a payload and with
 * Error otherwise, without checking any action metadata.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import gr.valdelor.sportsbook.models.missions.dto.details.SbMissionDetailsDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SbMissionDetailsResponseHandler(
    continuation: CancellableContinuation<NetworkState<SbMissionDetailsDto>>
) : RunnableWithObject<BaseResponse<RewardsAndCommsBaseModel<SbMissionDetailsDto>>>() {

    private val continuation = continuation

    override fun run(response: BaseResponse<RewardsAndCommsBaseModel<SbMissionDetailsDto>>?) {
        // A null response, null data or null payload all fall through to the elvis branch, which
        // resumes with a bare Exception that has no message.
        response?.data?.payload?.let { payload ->
            continuation.resume(NetworkState.Success(payload))
        } ?: continuation.resume(NetworkState.Error(Exception()))
    }


}
