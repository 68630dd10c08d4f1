/*
 * Resumes the coroutine waiting for league standings with the phase data from the response.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.models.sportsstats.PhaseDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchLeagueStandingsSuccessRunnable(private val continuation: CancellableContinuation<NetworkState<PhaseDto>>) :
    RunnableWithObject<BaseResponse<PhaseDto>>() {

    override fun run(phaseDto: BaseResponse<PhaseDto>?) {
        // Only a null response counts as failure; a non-null response becomes Success with
        // whatever its data field holds, with no further check.
        when {
            phaseDto != null -> {
                continuation.resume(NetworkState.Success(phaseDto.data))
            }
            else -> continuation.resume(NetworkState.Error(Exception("Null response")))
        }
    }
}
