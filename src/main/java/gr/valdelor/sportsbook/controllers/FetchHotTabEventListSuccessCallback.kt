/*
 * Resumes a suspended event-list fetch with a success state when the reply carries data, and with
 * an error state otherwise.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.hottab.HotTabEventListDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class FetchHotTabEventListSuccessCallback(private val continuation: CancellableContinuation<NetworkState<HotTabEventListDto>>) :
    RunnableWithObject<BaseResponse<HotTabEventListDto>>() {
    override fun run(hotTabDataResponse: BaseResponse<HotTabEventListDto>?) {
        hotTabDataResponse?.data?.let {
            continuation.resume(NetworkState.Success(it))
        } ?: run {
            // A missing reply and missing data are reported the same way, as an Exception with no
            // message.
            continuation.resume(NetworkState.Error(Exception()))
        }
    }
}
