/*
 * Serves as a function of a CancellableContinuation, the form a cancellable suspension block
 * takes: invoke sends the campaign id to the controller with a response handler and an error
 * handler that share one continuation, so whichever callback the controller fires resumes the
 * waiting caller.
 */
package common.controllers.bonus

import arch.states.NetworkState
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterWinnersPageDetailsDto
import kotlinx.coroutines.CancellableContinuation

internal class MasterWinnersPageDetailsFetcher(
    private val controller: ServiceControllerIf<RewardAndCommsResponse<MasterWinnersPageDetailsDto>>,
    private val campaignId: String
) : (CancellableContinuation<NetworkState<MasterWinnersPageDetailsDto>>) -> Unit {

    override fun invoke(continuation: CancellableContinuation<NetworkState<MasterWinnersPageDetailsDto>>) {
        controller.fetchMasterWinnersPageDetails(
            campaignId,
            MasterWinnersPageDetailsResponseHandler(continuation),
            MasterWinnersPageDetailsErrorHandler(continuation)
        )
    }

}
