/*
 * Starts the master campaign details request for one campaign id.
 */
package common.controllers.bonus

import arch.states.NetworkState
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.master_v2.MasterDetailsDto
import kotlinx.coroutines.CancellableContinuation

internal class MasterCampaignDetailsFetcher(
    private val controller: ServiceControllerIf<RewardAndCommsResponse<MasterDetailsDto>>,
    private val campaignId: String
) : (CancellableContinuation<NetworkState<MasterDetailsDto>>) -> Unit {
    /**
     * As a (continuation) -> Unit, it can be passed to suspendCancellableCoroutine; both handlers
     * share the continuation, so whichever one the controller calls resumes the coroutine.
     */
    override fun invoke(continuation: CancellableContinuation<NetworkState<MasterDetailsDto>>) {
        controller.fetchMasterCampaignDetails(
            campaignId,
            MasterCampaignDetailsResponseHandler(continuation),
            MasterCampaignDetailsErrorHandler(continuation)
        )
    }
}
