/*
 * Resumes a suspended home fetch with the server reply. A present reply becomes a success holding
 * its data, and a null reply becomes an error state.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.HomeDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class FetchHomeLiteResponseCallback(private val continuation: CancellableContinuation<NetworkState<HomeDto>>) :
    RunnableWithObject<BaseResponse<HomeDto>>() {
    override fun run(homeResponse: BaseResponse<HomeDto>?) {
        homeResponse?.let {
            continuation.resume(NetworkState.Success(it.data))
        } ?: run {
            // A null reply still resumes the coroutine, with an Exception whose message is "Null
            // response", so the awaiting caller is not left suspended.
            continuation.resume(NetworkState.Error(Exception("Null response")))
        }
    }
}
