/*
 * Resumes the coroutine waiting for in-game loyalty data with NetworkState.Error wrapping the
 * VolleyError, so request failures reach the caller as a state.
 */
package common.controllers.bonus

import arch.states.NetworkState
import casino.models.LoyaltyInGameDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class InGameWidgetLoyaltyErrorHandler(
    private val continuation: CancellableContinuation<NetworkState<LoyaltyInGameDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        continuation.resume(NetworkState.Error(error))
    }

}
