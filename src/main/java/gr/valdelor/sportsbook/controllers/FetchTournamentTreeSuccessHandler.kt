/*
 * Success callback for the tournament tree request, resuming the suspended coroutine with the team
 * holder data from the response envelope.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.jalriDex.JalriDexTeamHolderDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FetchTournamentTreeSuccessHandler(private val continuation: CancellableContinuation<NetworkState<JalriDexTeamHolderDto>>
) : RunnableWithObject<BaseResponse<JalriDexTeamHolderDto>>() {
    override fun run(response: BaseResponse<JalriDexTeamHolderDto>?) {
        // A null response resumes with a "Data was null" error state instead, so the continuation
        // is completed on either branch.
        response?.let {
            continuation.resume(NetworkState.Success(it.data))
        } ?: continuation.resume(NetworkState.Error(Exception("Data was null")))
    }
}
