/*
 * Turns a Volley failure for the calendar offer opt-in into a NetworkState.Error and resumes the
 * suspended coroutine with it.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import common.models.GenericBooleanDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CalendarOfferOptInErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<GenericBooleanDto>>
) : RunnableWithObject<VolleyError?>() {

    override fun run(error: VolleyError?) {
        // Both a null error and a null message fall back to an empty string.
        val errorMessage = error?.message ?: ""
        continuation.resume(NetworkState.Error(Exception(errorMessage)))
    }
}
