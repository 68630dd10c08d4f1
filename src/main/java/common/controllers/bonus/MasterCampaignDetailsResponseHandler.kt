/*
 * Maps a master campaign details reply to a NetworkState and resumes the waiting coroutine,
 * checking action metadata before the payload.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.master_v2.MasterDetailsDto
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class MasterCampaignDetailsResponseHandler(
    private val continuation: CancellableContinuation<NetworkState<MasterDetailsDto>>
) : RunnableWithObject<BaseResponse<RewardAndCommsResponse<MasterDetailsDto>>?>() {
    override fun run(response: BaseResponse<RewardAndCommsResponse<MasterDetailsDto>>?) {
        // Action metadata is turned into a RewardsError, and this branch comes first, so data
        // holding both metadata and a payload resumes with Error, not Success.
        if (response?.data?.actionMetadata != null) {
            response.data?.actionMetadata?.let {
                val rewardsError = RewardsError(it)
                continuation.resume(NetworkState.Error(throwable = ServerErrorException(rewardsError)))
            }
        } else if (response?.data?.payload != null && response.data?.actionMetadata == null) {
            continuation.resume(NetworkState.Success(response.data!!.payload!!))
        } else {
            // Reached for a null response, null data, or data with neither metadata nor payload.
            continuation.resume(NetworkState.Error(throwable = IllegalStateException("Empty master campaign details response")))
        }
    }
}
