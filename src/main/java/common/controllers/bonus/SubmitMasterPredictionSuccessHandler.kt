/*
 * Interprets a master-prediction submission response and resumes the coroutine exactly once with a
 * NetworkState: action metadata becomes a rewards error, a payload becomes success, and anything
 * else becomes an IllegalStateException error.
 */
package common.controllers.bonus

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.campaigns.page.PandoraTournamentsResponseDto
import gr.valdelor.sportsbook.seri.domain.RewardsError

import kotlin.Result

import kotlinx.coroutines.CancellableContinuation

class SubmitMasterPredictionSuccessHandler(
    private val continuation: CancellableContinuation<NetworkState<PandoraTournamentsResponseDto>>
) : RunnableWithObject<BaseResponse<RewardAndCommsResponse<PandoraTournamentsResponseDto>>>() {
    override fun run(t: BaseResponse<RewardAndCommsResponse<PandoraTournamentsResponseDto>>?) {
        // Metadata is checked first, so a response holding both metadata and a payload resolves to
        // Error rather than Success.
        if (t?.data != null && t.data.actionMetadata != null) {
            val actionMetadata = t.data?.actionMetadata
            if (actionMetadata != null) {
                continuation.resumeWith(Result.success(
                    NetworkState.Error(
                        ServerErrorException(RewardsError(actionMetadata))
                    )
                ))
            }
        } else if (t?.data != null && t.data.payload != null && t.data.actionMetadata == null) {
            continuation.resumeWith(Result.success(
                NetworkState.Success(t.data.payload!!)
            ))
        } else {
            // Covers a null response, null data, or data with neither field set; for example, a
            // body whose payload and metadata are both null ends here.
            continuation.resumeWith(Result.success(
                NetworkState.Error(IllegalStateException("Response contained neither action metadata nor payload"))
            ))
        }
    }
}
