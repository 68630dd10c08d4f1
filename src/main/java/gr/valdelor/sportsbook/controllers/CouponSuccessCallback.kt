/*
 * Resumes the coroutine that CouponRequest suspended with the outcome of the coupon response.
 * CouponErrorCallback is its partner on the same continuation.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.OpCouponDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Used to map a coupon response to a [NetworkState] object.
 */
class CouponSuccessCallback(private val continuation: CancellableContinuation<NetworkState<OpCouponDto>>) :
    RunnableWithObject<BaseResponse<OpCouponDto>>() {

    override fun run(greekCouponResponse: BaseResponse<OpCouponDto>?) {
        // Both the response and its data are checked. If either is null, the result is
        // NetworkState.Error with an Exception that has no message, unlike the Volley failure
        // path, which sets a message.
        when {
            (greekCouponResponse != null && greekCouponResponse.data != null) ->
                continuation.resume(NetworkState.Success(greekCouponResponse.data))

            else ->
                continuation.resume(NetworkState.Error(Exception()))
        }
    }
}
