/*
 * Resumes a suspended coroutine with a NetworkState. A non-null response gives Success with its
 * data, and a null response gives Error.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class PlayerStatisticsSuccessListener(
        private val continuation: CancellableContinuation<NetworkState<TeamPlayerStatisticsDto>>
) : RunnableWithObject<BaseResponse<TeamPlayerStatisticsDto>>() {

    override fun run(response: BaseResponse<TeamPlayerStatisticsDto>?) {
        response?.also {
            continuation.resume(NetworkState.Success(it.data))
            // Because also is inline, this returns from run itself. Without it, the continuation
            // would also be resumed with the error below.
            return
        }

        continuation.resume(NetworkState.Error(Exception("Data was null")))
    }
}
