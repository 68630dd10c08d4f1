/*
 * Success callback for the team statistics request, resuming the suspended coroutine with the
 * statistics object taken from the response envelope.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchTeamStatisticsSuccessHandler(
        private val continuation: CancellableContinuation<NetworkState<TeamPlayerStatisticsDto>>,
) : RunnableWithObject<BaseResponse<TeamPlayerStatisticsDto>>() {
    override fun run(response: BaseResponse<TeamPlayerStatisticsDto>?) {
        // A null response falls through to an error state with a "Data was null" exception, so the
        // caller is resumed either way.
        response?.let {
            continuation.resume(NetworkState.Success(it.data))
        } ?: continuation.resume(NetworkState.Error(Exception("Data was null")))
    }
}
