/*
 * Ends a suspended book-code request on failure by resuming the coroutine that holds the
 * continuation with NetworkState.Error.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.BookCodeResponseDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BookCodeErrorCallback(
	private val continuation: CancellableContinuation<NetworkState<BookCodeResponseDto>>
) : RunnableWithObject<VolleyError>() {

	override fun run(t: VolleyError) {
		// The VolleyError is wrapped unchanged; a continuation can be resumed only once, so this
		// must not run after a success has resumed it.
		continuation.resume(NetworkState.Error(t))
	}
}
