/*
 * Resumes the suspended challenges request with NetworkState.Error, wrapping the failure in
 * ServerErrorException.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.challenges.ChallengesDataDto
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SeriChallengesDataErrorListener(private val continuation: CancellableContinuation<NetworkState<PaginatedPayloadDto<ChallengesDataDto>>>) : RunnableWithObject<VolleyError?>() {
    /**
     * The error may be null here; the exception is then built with a null message and a null
     * cause, and the caller is still resumed.
     */
    override fun run(error: VolleyError?) {
        continuation.resume(NetworkState.Error(ServerErrorException(error?.message, error)))
    }
}
