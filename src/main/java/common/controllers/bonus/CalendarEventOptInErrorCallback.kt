/*
 * Turns a Volley failure for the calendar event opt-in into a NetworkState.Error and resumes the
 * waiting coroutine with it, so the suspended caller gets a value rather than an exception.
 */
package common.controllers.bonus

import arch.states.NetworkState
import calendar.event.network.CalendarEventOptInDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CalendarEventOptInErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<CalendarEventOptInDto>>
) : RunnableWithObject<VolleyError?>() {

    override fun run(error: VolleyError?) {
        // A null error or a null message both give an empty message string.
        val errorMessage = error?.message ?: ""
        continuation.resume(NetworkState.Error(Exception(errorMessage)))
    }
}
