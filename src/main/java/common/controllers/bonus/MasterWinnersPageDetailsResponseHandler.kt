/*
 * Maps a rewards service reply onto a NetworkState for the waiting coroutine, checking the cases
 * in a fixed order. Action metadata reported by the server becomes an error, otherwise a payload
 * becomes Success, and anything else, including a null response or null data, becomes an
 * IllegalStateException error.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterWinnersPageDetailsDto
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MasterWinnersPageDetailsResponseHandler(
    continuation: CancellableContinuation<NetworkState<MasterWinnersPageDetailsDto>>
) : RunnableWithObject<BaseResponse<RewardAndCommsResponse<MasterWinnersPageDetailsDto>>>() {

    private val continuation = continuation

    override fun run(response: BaseResponse<RewardAndCommsResponse<MasterWinnersPageDetailsDto>>?) {
        when {
            // Action metadata is checked first, so a reply that carries both metadata and a
            // payload is reported as a RewardsError, not as Success.
            response?.data?.actionMetadata != null -> {
                val error = RewardsError(response.data?.actionMetadata ?: return)
                continuation.resume(NetworkState.Error(ServerErrorException(error)))
            }
            // The payload!! relies on the null check made earlier in this same condition.
            response?.data?.payload != null && response.data.actionMetadata == null ->
                continuation.resume(
                    NetworkState.Success(response.data.payload!!)
                )
            else ->
                continuation.resume(
                    NetworkState.Error(IllegalStateException("Missing payload in master winners page details response"))
                )
        }
    }
}
