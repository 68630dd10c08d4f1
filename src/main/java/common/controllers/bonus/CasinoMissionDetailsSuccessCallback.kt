/*
 * Resumes a suspended casino mission details request with the data of the response.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CasinoMissionDetailsSuccessCallback(private val continuation: CancellableContinuation<NetworkState<CasinoMissionDto>>)
    : RunnableWithObject<BaseResponse<CasinoMissionDto>?>() {
    override fun run(response: BaseResponse<CasinoMissionDto>?) {
        // Success is chosen for any non-null response, even when its data is null; only a null
        // response gives an Error, and that Error carries no message.
        response?.let { continuation.resume(NetworkState.Success(data = it.data)) }
                ?: continuation.resume(NetworkState.Error(exception = Exception()))
    }
}
