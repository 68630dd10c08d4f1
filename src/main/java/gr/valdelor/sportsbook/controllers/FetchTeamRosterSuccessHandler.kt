/*
 * Success callback for the team roster request that gives the roster list from the response
 * envelope to the suspended coroutine as a success state.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.detailedinfo.model.TeamRosterPlayerDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchTeamRosterSuccessHandler(
        private val continuation: CancellableContinuation<NetworkState<List<TeamRosterPlayerDto>>>,
) : RunnableWithObject<BaseResponse<List<TeamRosterPlayerDto>>>() {
    override fun run(response: BaseResponse<List<TeamRosterPlayerDto>>?) {
        // The elvis branch runs only when the response is null, since resume returns Unit, and
        // then resumes with an error state instead.
        response?.let {
            continuation.resume(NetworkState.Success(it.data))
        } ?: continuation.resume(NetworkState.Error(Exception("Data was null")))
    }
}
