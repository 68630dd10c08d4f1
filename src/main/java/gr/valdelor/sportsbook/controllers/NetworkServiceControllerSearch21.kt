/*
 * Connects a search response callback to a suspended coroutine. A non-null response resumes the
 * continuation with Success wrapping its data. A null response resumes it with an Error that
 * carries a fixed exception message, so the awaiting caller gets a NetworkState either way.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.SearchResultsDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class NetworkServiceControllerSearch21(private val continuation : CancellableContinuation<NetworkState<SearchResultsDto>>) : RunnableWithObject<BaseResponse<SearchResultsDto>>() {
    override fun run(searchResponse: BaseResponse<SearchResultsDto>?) {
        searchResponse?.let {
            continuation.resume(NetworkState.Success(searchResponse.data))
        } ?: continuation.resume(NetworkState.Error(Exception("Data was null")))
    }
}
