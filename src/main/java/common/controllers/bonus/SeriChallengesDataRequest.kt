/*
 * Packages a challenges fetch as a function that takes a CancellableContinuation, which is the
 * block shape suspendCancellableCoroutine expects.
 */
package common.controllers.bonus

import arch.states.NetworkState
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.challenges.ChallengesDataDto
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import kotlinx.coroutines.CancellableContinuation

class SeriChallengesDataRequest(
	private val controller: ServiceControllerIf<RewardAndCommsResponse<PaginatedPayloadDto<ChallengesDataDto>>>,
    private val requestedData: SendLeaderboardRequest
) : (CancellableContinuation<NetworkState<PaginatedPayloadDto<ChallengesDataDto>>>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<NetworkState<PaginatedPayloadDto<ChallengesDataDto>>>) {
        // Both listeners get the same continuation, so whichever one the controller calls decides
        // the result; a continuation may be resumed only once, so only one of them should run.
        controller.fetchSeriChallenges(requestedData, SeriChallengesDataResponseListener(continuation),
                SeriChallengesDataErrorListener(continuation))
    }

}
