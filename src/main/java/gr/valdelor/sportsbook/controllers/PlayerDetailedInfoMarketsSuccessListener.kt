/*
 * Resumes a suspended coroutine with a success state holding the response's data, so the awaiting
 * caller receives a NetworkState.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class PlayerDetailedInfoMarketsSuccessListener(
        private val continuation: CancellableContinuation<NetworkState<TeamPlayerDetailedInfoDto>>
) : RunnableWithObject<BaseResponse<TeamPlayerDetailedInfoDto>>() {

    override fun run(response: BaseResponse<TeamPlayerDetailedInfoDto>) {
        // A continuation can be resumed only once, so this must not follow a resume made by the
        // matching error listener.
        continuation.resume(NetworkState.Success(response.data))
    }
}
