/*
 * Runs the paginated past campaigns request once a continuation is supplied: invoke forwards the
 * stored SendPastCampaignsRequest to the controller's fetchPastCampaigns, along with a response
 * handler and an error handler built on that continuation.
 */
package common.controllers.bonus

import arch.states.NetworkState
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.campaigns.list.CampaignDto
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.domain.past_campaigns.SendPastCampaignsRequest
import kotlinx.coroutines.CancellableContinuation

internal class PastCampaignsFetcher(
    private val controller: ServiceControllerIf<RewardAndCommsResponse<PaginatedPayloadDto<CampaignDto>>>,
    private val requestedData : SendPastCampaignsRequest
) : (CancellableContinuation<NetworkState<PaginatedPayloadDto<CampaignDto>>>) -> Unit {

    override fun invoke(continuation: CancellableContinuation<NetworkState<PaginatedPayloadDto<CampaignDto>>>) {
        controller.fetchPastCampaigns(
            requestedData,
            PastCampaignsResponseHandler(continuation),
            PastCampaignsErrorHandler(continuation)
        )
    }

}
