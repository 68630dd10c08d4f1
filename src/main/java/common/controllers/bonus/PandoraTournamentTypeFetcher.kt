/*
 * Issues the Pandora tournament type request for one campaign id when handed a continuation. The
 * response and error handlers it builds both hold that same continuation, so the controller's
 * callback decides what the suspended caller receives.
 */
package common.controllers.bonus

import arch.states.NetworkState
import gr.valdelor.sportsbook.seri.data.PandoraTournamentsDto
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import kotlinx.coroutines.CancellableContinuation

internal class PandoraTournamentTypeFetcher(
    private val controller: ServiceControllerIf<RewardAndCommsResponse<PandoraTournamentsDto>>,
    private val campaignId: String
) : (CancellableContinuation<NetworkState<PandoraTournamentsDto>>) -> Unit {

    override fun invoke(continuation: CancellableContinuation<NetworkState<PandoraTournamentsDto>>) {
        controller.fetchPandoraTournamentType(
            campaignId,
            PandoraTournamentTypeResponseHandler(continuation),
            PandoraTournamentTypeErrorHandler(continuation)
        )
    }

}
