/*
 * Maps a master leaderboard winners reply to a NetworkState and resumes the waiting coroutine,
 * giving action metadata priority over the paginated payload.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterUserWinnerDto
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class MasterLeaderboardWinnersResponseHandler(
    private val continuation: CancellableContinuation<NetworkState<PaginatedPayloadDto<MasterUserWinnerDto>>>
) : RunnableWithObject<BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<MasterUserWinnerDto>>>?>() {
    override fun run(response: BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<MasterUserWinnerDto>>>?) {
        // Metadata is wrapped as a RewardsError inside ServerErrorException; since this branch is
        // checked first, a reply carrying both metadata and a page of winners resumes with Error.
        if (response?.data?.actionMetadata != null) {
            response.data?.actionMetadata?.let {
                val rewardsError = RewardsError(it)
                continuation.resume(NetworkState.Error(throwable = ServerErrorException(rewardsError)))
            }
        } else if (response?.data?.payload != null && response.data?.actionMetadata == null) {
            // Success holds the whole PaginatedPayloadDto of MasterUserWinnerDto entries.
            continuation.resume(NetworkState.Success(response.data!!.payload!!))
        } else {
            // Covers a null response, null data, or data lacking both metadata and payload.
            continuation.resume(NetworkState.Error(throwable = IllegalStateException("Empty winners response")))
        }
    }
}
