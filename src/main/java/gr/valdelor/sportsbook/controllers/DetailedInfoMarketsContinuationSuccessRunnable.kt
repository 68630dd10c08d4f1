/*
 * Resumes a coroutine awaiting TeamPlayerDetailedInfoDto with NetworkState.Success of the response
 * data.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

class DetailedInfoMarketsContinuationSuccessRunnable(
    private val continuation: CancellableContinuation<NetworkState<TeamPlayerDetailedInfoDto?>>
) : RunnableWithObject<BaseResponse<TeamPlayerDetailedInfoDto?>>() {
    override fun run(response: BaseResponse<TeamPlayerDetailedInfoDto?>) {
        // The data type is nullable, so a missing payload still resumes as Success holding null,
        // not as Error.
        continuation.resumeWith(Result.success(NetworkState.Success(response.data)))
    }
}
