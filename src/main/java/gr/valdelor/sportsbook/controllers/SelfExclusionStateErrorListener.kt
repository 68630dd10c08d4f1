/*
 * Routes a nullable Volley error to one stored handler, built by either of two constructors. One
 * forwards the error to a plain callback, and the other resumes a coroutine with
 * NetworkState.Error. Both go through the private primary constructor, and run just calls the
 * stored handler.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.SelfExclusionHolderDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The unused Unit tag keeps this signature apart from the public lambda constructor, because both
 * function types erase to the same JVM type.
 */
class SelfExclusionStateErrorListener private constructor(
    private val handleError: (VolleyError?) -> Unit,
    @Suppress("UNUSED_PARAMETER") tag: Unit
) : RunnableWithObject<VolleyError>() {

    /**
     * Passes the error through unchanged; a null argument fails with a NullPointerException.
     */
    constructor(onError: (VolleyError) -> Unit) : this({ t -> onError.invoke(t!!) }, Unit)

    /**
     * A null error still resumes the continuation, using a bare Exception, so the waiting caller
     * always receives an Error state.
     */
    internal constructor(
        continuation: CancellableContinuation<NetworkState<SelfExclusionHolderDto>>
    ) : this({ input ->
        input?.let {
            continuation.resume(NetworkState.Error(it))
        } ?: continuation.resume(NetworkState.Error(Exception()))
    }, Unit)

    override fun run(t: VolleyError?) {
        handleError(t)
    }
}
