/*
 * Converts a progress-prizes response into a NetworkState for the suspended caller; this listener
 * and SeriProgressPrizesErrorListener share one continuation, which should be resumed only once.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.progress_prizes.ProgressPrizesDto
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SeriProgressPrizesResponseListener(private val continuation: CancellableContinuation<NetworkState<ProgressPrizesDto>>) : RunnableWithObject<BaseResponse<RewardAndCommsResponse<ProgressPrizesDto>>>() {
    override fun run(response: BaseResponse<RewardAndCommsResponse<ProgressPrizesDto>>?) {
        // Metadata is checked first and wins over payload; a response with neither resumes with
        // Error.
        when {
            (response != null && response.data != null && response.data?.actionMetadata != null) -> {
                response.data?.actionMetadata?.let {
                    // Server-side action metadata becomes a RewardsError inside
                    // ServerErrorException, so a rejected request reaches the caller as Error even
                    // though a response arrived.
                    continuation.resume(NetworkState.Error(ServerErrorException(RewardsError(it))))
                }
            }
            (response != null && response.data != null && response.data?.payload != null && response.data?.actionMetadata == null) -> {
                // The !! depends on the condition having just seen a non-null payload and null
                // metadata.
                continuation.resume(NetworkState.Success(response.data?.payload!!))
            }
            else -> {
                // A null response, null data, or data with neither field all land here, so the
                // caller is still resumed rather than left suspended.
                continuation.resume(NetworkState.Error(IllegalStateException("Progress prizes response has neither action metadata nor payload")))
            }
        }
    }
}
