/*
 * Completes a suspended statistics request from a Volley success delivery, turning the response
 * into a NetworkState and resuming the held continuation exactly once per call.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class StatisticsFromUrlResumeListener(
    private val continuation: CancellableContinuation<NetworkState<TeamPlayerStatisticsDto>>
) : RunnableWithObject<BaseResponse<TeamPlayerStatisticsDto>>() {

    override fun run(response: BaseResponse<TeamPlayerStatisticsDto>?) {
        // Unlike ParticipantStatsResumeOnSuccess, a null response resumes with an Error carrying
        // the message "Data was null", not with Success holding null data.
        if (response != null) {
            continuation.resume(NetworkState.Success(response.data))
        } else {
            continuation.resume(NetworkState.Error(Exception("Data was null")))
        }
    }
}
