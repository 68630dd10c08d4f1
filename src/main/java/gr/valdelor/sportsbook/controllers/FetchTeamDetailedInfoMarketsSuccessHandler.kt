/*
 * Unwraps the markets response envelope and resumes the waiting coroutine with a success state
 * holding its data.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchTeamDetailedInfoMarketsSuccessHandler(
        private val continuation: CancellableContinuation<NetworkState<TeamPlayerDetailedInfoDto>>,
) : RunnableWithObject<BaseResponse<TeamPlayerDetailedInfoDto>>() {
    /**
     * The response here is non-null, so unlike the roster handlers there is no null fallback and
     * the data goes straight through.
     */
    override fun run(response: BaseResponse<TeamPlayerDetailedInfoDto>) {
        continuation.resume(NetworkState.Success(response.data))
    }
}
