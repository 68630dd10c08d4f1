/*
 * Converts a network failure into an error result for a suspended caller: run resumes the stored
 * continuation with NetworkState.Error around a ServerErrorException.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterWinnersPageDetailsDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MasterWinnersPageDetailsErrorHandler(
    continuation: CancellableContinuation<NetworkState<MasterWinnersPageDetailsDto>>
) : RunnableWithObject<VolleyError>() {

    private val continuation = continuation

    /**
     * A null error still resumes the caller; the message and the cause are then both passed as
     * null.
     */
    override fun run(error: VolleyError?) {
        continuation.resume(
            NetworkState.Error(ServerErrorException(
                error?.message,
                error
            )))
    }
}
