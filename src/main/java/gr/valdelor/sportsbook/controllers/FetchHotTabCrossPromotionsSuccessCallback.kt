/*
 * Resumes a suspended cross-promotions fetch. The result is a success only when both the reply and
 * its data are present, and an error state otherwise.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.hottab.HotTabCrossPromotionsDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class FetchHotTabCrossPromotionsSuccessCallback(private val continuation: CancellableContinuation<NetworkState<HotTabCrossPromotionsDto>>) :
    RunnableWithObject<BaseResponse<HotTabCrossPromotionsDto>>() {
    override fun run(hotTabDataResponse: BaseResponse<HotTabCrossPromotionsDto>?) {
        hotTabDataResponse?.data?.let {
            continuation.resume(NetworkState.Success(it))
        } ?: run {
            // A null reply and a reply whose data is null both end here with a message-less
            // Exception, so callers cannot tell the two cases apart.
            continuation.resume(NetworkState.Error(Exception()))
        }
    }
}
