/*
 * Reports a failed Pandora tournament type request to the suspended caller by resuming its
 * continuation with NetworkState.Error around a ServerErrorException that carries the error's
 * message and the error as cause.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.PandoraTournamentsDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PandoraTournamentTypeErrorHandler(
    continuation: CancellableContinuation<NetworkState<PandoraTournamentsDto>>
) : RunnableWithObject<VolleyError>() {

    private val continuation = continuation

    override fun run(error: VolleyError?) {
        continuation.resume(
            NetworkState.Error(ServerErrorException(
                error?.message,
                error
            )))
    }
}
