/*
 * Converts a past campaigns reply into a NetworkState carrying a page of CampaignDto. Server
 * action metadata is turned into a RewardsError inside a ServerErrorException, and a payload
 * without metadata becomes Success. A null response, null data or a reply with neither part
 * becomes an IllegalStateException error.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.campaigns.list.CampaignDto
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PastCampaignsResponseHandler(
    continuation: CancellableContinuation<NetworkState<PaginatedPayloadDto<CampaignDto>>>
) : RunnableWithObject<BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<CampaignDto>>>>() {

    private val continuation = continuation

    override fun run(response: BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<CampaignDto>>>?) {
        when {
            // Metadata is tested before the payload, so a reply that carries both is treated as an
            // error.
            response?.data?.actionMetadata != null -> {
                val error = RewardsError(response.data?.actionMetadata ?: return)
                continuation.resume(NetworkState.Error(ServerErrorException(error)))
            }
            // The !! is backed by the payload null check at the start of this condition.
            response?.data?.payload != null && response.data.actionMetadata == null ->
                continuation.resume(
                    NetworkState.Success(response.data.payload!!)
                )
            else -> continuation.resume(
                NetworkState.Error(IllegalStateException("Past campaigns response has neither payload nor action metadata"))
            )
        }
    }
}
