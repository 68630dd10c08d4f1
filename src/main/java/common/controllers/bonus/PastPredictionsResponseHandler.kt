/*
 * Reads a past predictions reply and resumes the waiting coroutine with a NetworkState of
 * SeriCampaignPageDto. Action metadata signals a server-side error, and a payload alone means
 * Success. Anything else, such as a null response or null data, yields an IllegalStateException
 * error.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.campaigns.page.SeriCampaignPageDto
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PastPredictionsResponseHandler(
    continuation: CancellableContinuation<NetworkState<SeriCampaignPageDto>>
) : RunnableWithObject<BaseResponse<RewardAndCommsResponse<SeriCampaignPageDto>>>() {

    private val continuation = continuation

    override fun run(pastPredictionsResponse: BaseResponse<RewardAndCommsResponse<SeriCampaignPageDto>>?) {
        when {
            // Metadata wins over the payload, so a reply holding both resumes with a
            // ServerErrorException wrapping a RewardsError.
            pastPredictionsResponse?.data?.actionMetadata != null -> {
                val error =
                    RewardsError(pastPredictionsResponse.data?.actionMetadata?: return)
                continuation.resume(NetworkState.Error(ServerErrorException(error)))
            }
            // The !! is covered by the payload null check made earlier in this same condition.
            pastPredictionsResponse?.data?.payload != null && pastPredictionsResponse.data.actionMetadata == null -> continuation.resume(
                NetworkState.Success(pastPredictionsResponse.data.payload!!)
            )
            else -> continuation.resume(
                NetworkState.Error(IllegalStateException("Empty past predictions response"))
            )
        }
    }
}
