/*
 * Turns a Volley error into the result of a suspended coroutine by resuming its continuation with
 * NetworkState.Error.
 */
package casino.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import common.models.GenericBooleanDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ParticipateInOfferResultErrorCallback(private val continuation: CancellableContinuation<NetworkState<GenericBooleanDto>>) :
    RunnableWithObject<VolleyError>() {
    override fun run(volleyError: VolleyError) {
        // A continuation can be resumed only once, so a second run on the same instance would
        // throw.
        continuation.resume(
            NetworkState.Error(volleyError)
        )
    }
}
