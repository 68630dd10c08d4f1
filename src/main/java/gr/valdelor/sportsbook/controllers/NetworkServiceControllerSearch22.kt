/*
 * Resumes the suspended search coroutine with an Error state that carries the VolleyError itself.
 * The caller awaiting the NetworkState then gets the Volley failure as its result.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.SearchResultsDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class NetworkServiceControllerSearch22(private val continuation: CancellableContinuation<NetworkState<SearchResultsDto>>) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        continuation.resume(NetworkState.Error(error))
    }
}
