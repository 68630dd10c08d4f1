/*
 * Forwards search failures to a lambda. The secondary constructor builds that lambda to resume a
 * coroutine with NetworkState.Error, so one class serves both plain-callback and suspend callers.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.CasinoSearchResponseDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SearchErrorCallback(private val onError: (VolleyError) -> Unit) :
    RunnableWithObject<VolleyError>() {

    constructor(
        continuation: CancellableContinuation<NetworkState<CasinoSearchResponseDto>>,
    ) : this({ error -> continuation.resume(NetworkState.Error(error)) })

    override fun run(volleyError: VolleyError) {
        onError(volleyError)
    }
}
