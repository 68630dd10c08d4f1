/*
 * Finishes a suspended participant statistics request by resuming the held continuation with
 * NetworkState.Success, and the continuation's type allows that payload to be null.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ParticipantStatsResumeOnSuccess(
    private val continuation: CancellableContinuation<NetworkState<TeamPlayerStatisticsDto?>>
) : RunnableWithObject<BaseResponse<TeamPlayerStatisticsDto>>() {

    override fun run(response: BaseResponse<TeamPlayerStatisticsDto>?) {
        // A null response does not fail the call: it resumes with Success carrying null data, not
        // with an Error.
        continuation.resume(NetworkState.Success(response?.data))
    }
}
