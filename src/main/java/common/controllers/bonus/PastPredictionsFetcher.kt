/*
 * Starts the past predictions request for a campaign once it is given a continuation. It calls the
 * controller's fetchSeriPastPredictions with the campaign id and with a response handler and an
 * error handler that both resume that one continuation.
 */
package common.controllers.bonus

import arch.states.NetworkState
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.campaigns.page.SeriCampaignPageDto
import kotlinx.coroutines.CancellableContinuation

internal class PastPredictionsFetcher(
    private val controller: ServiceControllerIf<RewardAndCommsResponse<SeriCampaignPageDto>>,
    private val campaignId: String
) : (CancellableContinuation<NetworkState<SeriCampaignPageDto>>) -> Unit {

    override fun invoke(continuation: CancellableContinuation<NetworkState<SeriCampaignPageDto>>) {
        controller.fetchSeriPastPredictions(
            campaignId,
            PastPredictionsResponseHandler(continuation),
            PastPredictionsErrorHandler(continuation)
        )
    }

}
