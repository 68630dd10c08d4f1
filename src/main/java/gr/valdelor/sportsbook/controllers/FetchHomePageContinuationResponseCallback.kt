/*
 * Completes a suspended home-page fetch from a Volley reply. A non-null reply resumes the
 * continuation with a success state holding its data, and a null reply resumes it with an error
 * state.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.HomeDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class FetchHomePageContinuationResponseCallback(private val continuation: CancellableContinuation<NetworkState<HomeDto>>) :
    RunnableWithObject<BaseResponse<HomeDto>>() {
    override fun run(homeResponse: BaseResponse<HomeDto>?) {
        homeResponse?.let {
            continuation.resume(NetworkState.Success(it.data))
        } ?: run {
            // The null branch still resumes the continuation, so the caller always gets a result
            // instead of staying suspended.
            continuation.resume(NetworkState.Error(Exception("Null response")))
        }
    }
}
