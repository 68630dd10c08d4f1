/*
 * Resumes the top-goalscorer coroutine with Success holding the player stats, or with Error when
 * the response or its data is null.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class HotTabTopGoalscorerSuccessListener(private val continuation: CancellableContinuation<NetworkState<PlayerStatsDto>>): RunnableWithObject<BaseResponse<PlayerStatsDto?>?>() {
    override fun run(hotTabDataResponse: BaseResponse<PlayerStatsDto?>?) {
        if (hotTabDataResponse != null && hotTabDataResponse.data != null) {
            continuation.resume(NetworkState.Success(hotTabDataResponse.data!!))
        }else{
            // Unlike the Error from the error listener, this exception has no message, so a
            // missing payload cannot be told apart by its text.
            continuation.resume(NetworkState.Error(Exception()))
        }
    }

}
