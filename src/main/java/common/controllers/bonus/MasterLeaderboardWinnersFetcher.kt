/*
 * Sends a master leaderboard winners request built from a SendLeaderboardRequest and routes the
 * paginated result back through one continuation.
 */
package common.controllers.bonus

import arch.states.NetworkState
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterUserWinnerDto
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import kotlinx.coroutines.CancellableContinuation

internal class MasterLeaderboardWinnersFetcher(
    private val controller: ServiceControllerIf<RewardAndCommsResponse<PaginatedPayloadDto<MasterUserWinnerDto>>>,
    private val requestedData: SendLeaderboardRequest
) : (CancellableContinuation<NetworkState<PaginatedPayloadDto<MasterUserWinnerDto>>>) -> Unit {
    /**
     * Being a (continuation) -> Unit, it fits suspendCancellableCoroutine; both handlers wrap the
     * same continuation, so whichever one the controller calls resumes the caller with a page of
     * winners or an error.
     */
    override fun invoke(continuation: CancellableContinuation<NetworkState<PaginatedPayloadDto<MasterUserWinnerDto>>>) {
        controller.fetchMasterLeaderboardWinners(
            requestedData,
            MasterLeaderboardWinnersResponseHandler(continuation),
            MasterLeaderboardWinnersErrorHandler(continuation)
        )
    }
}
