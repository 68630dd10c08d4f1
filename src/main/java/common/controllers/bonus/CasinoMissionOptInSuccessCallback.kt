/*
 * Resumes a suspended casino mission opt-in, based on whether any response arrived.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionOptinDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CasinoMissionOptInSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<CasinoMissionOptinDto>>
) : RunnableWithObject<BaseResponse<CasinoMissionOptinDto>?>() {

    override fun run(response: BaseResponse<CasinoMissionOptinDto>?) {
        // Only a null response counts as failure. The response's data goes into Success as it is,
        // with no check on data or on any flag.
        if (response != null) {
            continuation.resume(NetworkState.Success(response.data))
        } else {
            // The Error carries a plain Exception with no message.
            continuation.resume(NetworkState.Error(Exception()))
        }
    }
}
