package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.LeagueIdDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Helper class of [NetworkServiceController]
 *
 * Runnable to handle the response of the [NetworkServiceController.getFullCoupon] service. Response
 * format is [BaseResponse] with data of type [LeagueIdDto]
 */
internal class FullCouponSuccessRunnable(
    private val continuation: CancellableContinuation<NetworkState<LeagueIdDto>>
) : RunnableWithObject<BaseResponse<LeagueIdDto>>() {
    /**
     * Resumes the continuation on every call, so this must run at most once per request.
     */
    override fun run(fullCouponResponse: BaseResponse<LeagueIdDto>?) {
        // A response without data is reported as an Error, so Success always carries non-null
        // data.
        if(fullCouponResponse?.data != null) {
            continuation.resume(NetworkState.Success(fullCouponResponse.data))
        }
        else {
            // This Exception has no message, unlike the network-error path, which carries Volley's
            // message.
            continuation.resume(NetworkState.Error(Exception()))
        }
    }

}
