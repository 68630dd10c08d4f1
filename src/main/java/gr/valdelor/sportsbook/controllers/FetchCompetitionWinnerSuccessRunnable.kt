/*
 * Handles a successful competition winner request by resuming the waiting coroutine with the
 * response data.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.models.LeagueIdDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchCompetitionWinnerSuccessRunnable(private val continuation: CancellableContinuation<NetworkState<LeagueIdDto>>) :
    RunnableWithObject<BaseResponse<LeagueIdDto>>() {

    override fun run(competitionWinnersResponse: BaseResponse<LeagueIdDto>?) {
        // also returns the non-null data, so the elvis branch runs only when the response or its
        // data is null; both cases resume with an Error holding a bare Exception.
        competitionWinnersResponse?.data?.also {
            continuation.resume(NetworkState.Success(it))
        } ?: run {
            continuation.resume(NetworkState.Error(Exception()))
        }
    }
}
