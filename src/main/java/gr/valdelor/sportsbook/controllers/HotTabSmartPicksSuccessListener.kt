/*
 * Resumes the smart-picks coroutine with Success holding the response data, or with Error when the
 * response or its data is missing.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.HotPromotionSportsContainerDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class HotTabSmartPicksSuccessListener(private val continuation: CancellableContinuation<NetworkState<HotPromotionSportsContainerDto>>): RunnableWithObject<BaseResponse<HotPromotionSportsContainerDto?>?>() {
    override fun run(hotTabDataResponse: BaseResponse<HotPromotionSportsContainerDto?>?) {
        if (hotTabDataResponse != null && hotTabDataResponse.data != null) {
            continuation.resume(NetworkState.Success(hotTabDataResponse.data!!))
        } else {
            // This exception has no message, so callers cannot tell a null response from a
            // response with null data.
            continuation.resume(NetworkState.Error(Exception()))
        }
    }

}
