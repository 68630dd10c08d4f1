/*
 * Ends a suspended quick-deposit eligibility check with a failure: the Volley error from the
 * request reaches the waiting coroutine as NetworkState.Error, and the continuation is resumed
 * once.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.EligibilityDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class QuickDepositEligibilityErrorCallback(private val continuation: CancellableContinuation<NetworkState<EligibilityDto>>) :
    RunnableWithObject<VolleyError>() {
    override fun run(volleyError: VolleyError) {
        // Resume the continuation with the error state
        continuation.resume(
            // Wrap the error in NetworkState.Error
            NetworkState.Error(volleyError)
        )
    }
}
