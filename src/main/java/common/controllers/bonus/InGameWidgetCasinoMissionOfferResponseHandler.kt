/*
 * Resumes the coroutine awaiting the in-game widget's casino mission offer: Success with the
 * response data when a response arrives, Error otherwise.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class InGameWidgetCasinoMissionOfferResponseHandler(
    private val continuation: CancellableContinuation<NetworkState<CasinoMissionDto>>
) : RunnableWithObject<BaseResponse<CasinoMissionDto>?>() {

    override fun run(response: BaseResponse<CasinoMissionDto>?) {
        if (response != null) {
            continuation.resume(NetworkState.Success(response.data))
        } else {
            // With no response there is no cause to report, so an Exception without a message is
            // used.
            continuation.resume(NetworkState.Error(Exception()))
        }
    }

}
