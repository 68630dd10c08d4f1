/*
 * Resumes the coroutine waiting for league data with the data from the response.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.models.LeagueIdDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchLeagueSuccessRunnable(private val continuation: CancellableContinuation<NetworkState<LeagueIdDto>>) :
    RunnableWithObject<BaseResponse<LeagueIdDto>>() {

    override fun run(leagueIdDto: BaseResponse<LeagueIdDto>?) {
        // A null response resumes with an Error whose message is "Null response"; any non-null
        // response becomes Success with its data field, unchecked.
        when {
            leagueIdDto != null -> {
                continuation.resume(NetworkState.Success(leagueIdDto.data))
            }
            else -> continuation.resume(NetworkState.Error(Exception("Null response")))
        }
    }
}
