/*
 * Reports a failed master leaderboard winners request by resuming the waiting coroutine with
 * NetworkState.Error around a ServerErrorException built from the VolleyError.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterUserWinnerDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class MasterLeaderboardWinnersErrorHandler(
    private val continuation: CancellableContinuation<NetworkState<PaginatedPayloadDto<MasterUserWinnerDto>>>
) : RunnableWithObject<VolleyError?>() {
    override fun run(error: VolleyError?) {
        // The error may be null, in which case ServerErrorException gets a null message and a null
        // cause.
        continuation.resume(NetworkState.Error(ServerErrorException(error?.message, error)))
    }
}
