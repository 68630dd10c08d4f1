/*
 * Resumes the coroutine awaiting the in-game tournament offer with Success holding the response
 * data, or with Error when no response came.
 */
package common.controllers.bonus

import arch.states.NetworkState
import casino.models.CasinoTournamentDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class InGameWidgetTournamentOfferResponseHandler(
    private val continuation: CancellableContinuation<NetworkState<CasinoTournamentDto>>
) : RunnableWithObject<BaseResponse<CasinoTournamentDto>?>() {

    override fun run(response: BaseResponse<CasinoTournamentDto>?) {
        if (response != null) {
            continuation.resume(NetworkState.Success(response.data))
        } else {
            // A null response carries no cause, so an Exception with no message is reported.
            continuation.resume(NetworkState.Error(Exception()))
        }
    }

}
