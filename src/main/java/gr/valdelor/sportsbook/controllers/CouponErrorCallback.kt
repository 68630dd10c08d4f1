/*
 * Resumes a suspended coupon request with NetworkState.Error when Volley reports a failure.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.OpCouponDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CouponErrorCallback(private val continuation: CancellableContinuation<NetworkState<OpCouponDto>>) :
    RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError?) {
        // The error's message becomes the Exception message, and a null error or null message
        // gives an empty one. The VolleyError itself is not attached as the cause.
        continuation.resume(NetworkState.Error(Exception(error?.message ?: "")))
    }
}
