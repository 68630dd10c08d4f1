/*
 * Turns a challenges response into a NetworkState for the suspended caller: action metadata
 * becomes an Error carrying a RewardsError, a payload becomes Success, and anything else becomes
 * an IllegalStateException.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.challenges.ChallengesDataDto
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SeriChallengesDataResponseListener(private val continuation: CancellableContinuation<NetworkState<PaginatedPayloadDto<ChallengesDataDto>>>) : RunnableWithObject<BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<ChallengesDataDto>>>>() {
    override fun run(response: BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<ChallengesDataDto>>>?) {
        // The branches are exclusive: metadata is checked first and wins over payload, and a
        // response with neither resumes with Error.
        when {
            (response != null && response.data != null && response.data?.actionMetadata != null) -> {
                // The metadata is wrapped as a RewardsError inside ServerErrorException, so a
                // server-side rejection reaches the caller as Error even though the response
                // listener, not the error listener, ran.
                response.data?.actionMetadata?.let {
                    continuation.resume(NetworkState.Error(ServerErrorException(RewardsError(it))))
                }
            }
            (response != null && response.data != null && response.data?.payload != null && response.data?.actionMetadata == null) -> {
                // The !! relies on the condition above having just seen a non-null payload.
                continuation.resume(NetworkState.Success(response.data?.payload!!))
            }
            else -> {
                // A null response, null data, or data holding neither field all land here, so
                // these cases still resume the caller.
                continuation.resume(NetworkState.Error(IllegalStateException("Challenges response has neither action metadata nor payload")))
            }
        }
    }
}
