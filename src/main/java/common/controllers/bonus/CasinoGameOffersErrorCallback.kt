/*
 * Resumes a suspended casino in-game offers request, wrapping the failure in NetworkState.Error.
 */
package common.controllers.bonus

import arch.states.NetworkState
import casino.models.CasinoInGameOffersDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CasinoGameOffersErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<List<CasinoInGameOffersDto>>>
): RunnableWithObject<VolleyError>() {
    /**
     * The VolleyError itself is passed on as the exception, with no fallback message.
     */
    override fun run(error: VolleyError) = continuation.resume(NetworkState.Error(error))
}
