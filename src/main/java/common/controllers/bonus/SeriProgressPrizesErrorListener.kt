/*
 * Resumes the suspended progress-prizes request with NetworkState.Error built from the Volley
 * failure.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.progress_prizes.ProgressPrizesDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SeriProgressPrizesErrorListener(private val continuation: CancellableContinuation<NetworkState<ProgressPrizesDto>>) : RunnableWithObject<VolleyError?>() {
    /**
     * A null error still resumes the caller; ServerErrorException then gets a null message and a
     * null cause.
     */
    override fun run(error: VolleyError?) {
        continuation.resume(NetworkState.Error(ServerErrorException(error?.message, error)))
    }
}
