/*
 * Resumes the coroutine awaiting casino mission progress: a non-null response gives Success with
 * its data, a null one gives Error.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionProgressDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CasinoMissionProgressResponseHandler(
    private val continuation: CancellableContinuation<NetworkState<CasinoMissionProgressDto>>
) : RunnableWithObject<BaseResponse<CasinoMissionProgressDto>?>() {

    override fun run(response: BaseResponse<CasinoMissionProgressDto>?) {
        if (response != null) {
            continuation.resume(NetworkState.Success(response.data))
        } else {
            // A null response has no cause to pass on, so an Exception without a message is
            // reported.
            continuation.resume(NetworkState.Error(Exception()))
        }
    }

}
