/*
 * Decides what a Pandora tournament type reply means for the waiting coroutine. Action metadata
 * from the server becomes a ServerErrorException wrapping a RewardsError, and a payload with no
 * metadata becomes Success. A missing response, data or payload becomes an IllegalStateException
 * error.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.PandoraTournamentsDto
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PandoraTournamentTypeResponseHandler(
    continuation: CancellableContinuation<NetworkState<PandoraTournamentsDto>>
) : RunnableWithObject<BaseResponse<RewardAndCommsResponse<PandoraTournamentsDto>>>() {

    private val continuation = continuation

    override fun run(response: BaseResponse<RewardAndCommsResponse<PandoraTournamentsDto>>?) {
        when {
            // This check runs before the payload check, so metadata takes precedence even when a
            // payload is also present.
            response?.data?.actionMetadata != null -> {
                val error = RewardsError(response.data?.actionMetadata ?: return)
                continuation.resume(NetworkState.Error(ServerErrorException(error)))
            }
            // The !! is backed by the payload null check at the start of this condition.
            response?.data?.payload != null && response.data.actionMetadata == null ->
                continuation.resume(
                    NetworkState.Success(response.data.payload!!)
                )
            else -> continuation.resume(
                NetworkState.Error(IllegalStateException("Response has neither payload nor action metadata"))
            )
        }
    }
}
