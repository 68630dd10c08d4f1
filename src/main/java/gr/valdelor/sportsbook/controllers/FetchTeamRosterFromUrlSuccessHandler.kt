/*
 * Success callback for the roster fetched from a URL, resuming the suspended caller with the list
 * inside the response envelope.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.detailedinfo.model.TeamRosterPlayerDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchTeamRosterFromUrlSuccessHandler(
        private val continuation: CancellableContinuation<NetworkState<List<TeamRosterPlayerDto>>>,
) : RunnableWithObject<BaseResponse<List<TeamRosterPlayerDto>>>() {
    override fun run(response: BaseResponse<List<TeamRosterPlayerDto>>?) {
        // A null response resumes with an error state carrying a "Data was null" exception, so the
        // continuation is resumed on both branches.
        response?.let {
            continuation.resume(NetworkState.Success(it.data))
        } ?: continuation.resume(NetworkState.Error(Exception("Data was null")))
    }
}
