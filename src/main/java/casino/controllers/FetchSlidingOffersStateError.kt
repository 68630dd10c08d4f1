/*
 * Resumes the coroutine waiting on the sliding offers list with NetworkState.Error carrying the
 * VolleyError. It takes the same continuation type as FetchSlidingOffersStateSuccess, so both can
 * be handed one continuation.
 */
package casino.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchSlidingOffersStateError(
    private val continuation: CancellableContinuation<NetworkState<List<BetAdUnifiedOfferDto>?>>
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        continuation.resume(NetworkState.Error(error))
    }
}
