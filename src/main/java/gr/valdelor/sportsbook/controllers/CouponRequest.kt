/*
 * Lets a callback-based controller call serve as the block of a continuation builder. Each
 * invocation registers a CouponSuccessCallback and a CouponErrorCallback, and both resume the same
 * continuation.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import gr.valdelor.sportsbook.models.OpCouponDto
import kotlinx.coroutines.CancellableContinuation

/**
 * Used to suspend until [ServiceControllerIf.getCoupon] returns a result.
 */
internal class CouponRequest(
    private val controller: ServiceControllerIf<OpCouponDto>,
    private val sport: String,
    private val date: String,
    private val latestId: String,
    private val useCache: Boolean
) : (CancellableContinuation<NetworkState<OpCouponDto>>) -> Unit {

    /**
     * All five stored values are forwarded unchanged. The controller must invoke exactly one of
     * the two callbacks: if it invokes neither, the caller stays suspended.
     */
    override fun invoke(continuation: CancellableContinuation<NetworkState<OpCouponDto>>) {
        controller.getCoupon(
            sport,
            date,
            latestId,
            useCache,
            CouponSuccessCallback(continuation),
            CouponErrorCallback(continuation)
        )
    }
}
