/*
 * Resumes a suspended sportsbook mission opt-in with the mission progress payload, taken from the
 * response.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import gr.valdelor.sportsbook.models.missions.dto.progress.SbMissionProgressDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SbMissionOptInSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<SbMissionProgressDto>>
) : RunnableWithObject<BaseResponse<RewardsAndCommsBaseModel<SbMissionProgressDto>>?>() {

    override fun run(response: BaseResponse<RewardsAndCommsBaseModel<SbMissionProgressDto>>?) {
        // A null response, data or payload at any step skips this block and leads to Error.
        response?.data?.payload?.let {
            continuation.resume(NetworkState.Success(it))
        } ?: run {
            continuation.resume(NetworkState.Error(Exception()))
        }
    }
}
