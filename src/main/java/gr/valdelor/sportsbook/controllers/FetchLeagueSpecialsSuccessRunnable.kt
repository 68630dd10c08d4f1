/*
 * Handles a successful league specials request by resuming the waiting coroutine with the response
 * data.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.models.LeagueIdDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchLeagueSpecialsSuccessRunnable(private val continuation: CancellableContinuation<NetworkState<LeagueIdDto>>) :
    RunnableWithObject<BaseResponse<LeagueIdDto>>() {
    override fun run(leagueSpecialsResponse: BaseResponse<LeagueIdDto>?) {
        // also returns the non-null data, so the run branch is reached only when the response or
        // its data is null, and then resumes with a bare Exception.
        leagueSpecialsResponse?.data?.also {
            continuation.resume(NetworkState.Success(it))
        } ?: run {
            continuation.resume(NetworkState.Error(Exception()))
        }
    }
}
