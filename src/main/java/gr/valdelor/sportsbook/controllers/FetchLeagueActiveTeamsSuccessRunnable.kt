/*
 * Resumes the coroutine waiting for a league's active teams with the list from the response.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeamDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchLeagueActiveTeamsSuccessRunnable(private val continuation: CancellableContinuation<NetworkState<List<LeagueActiveTeamDto>>>) :
    RunnableWithObject<BaseResponse<List<LeagueActiveTeamDto>>>() {

    override fun run(response: BaseResponse<List<LeagueActiveTeamDto>>) {
        response.also {
            // No check is made on the contents, so any list the response holds, an empty one
            // included, is delivered as Success.
            continuation.resume(NetworkState.Success(it.data))
        }
    }
}
