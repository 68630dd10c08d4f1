/*
 * Resumes a suspended calendar-stage request with a NetworkState.Error whose message is chosen
 * from the Volley failure.
 */
package common.controllers.bonus

import arch.states.NetworkState
import calendar.common.enums.StatusCode
import calendar.stage.network.CalendarStageDto
import common.helpers.H
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.R
import kotlinx.coroutines.CancellableContinuation
import com.android.volley.VolleyError
import kotlin.coroutines.resume

class CalendarStagePageErrorCallback(private val continuation: CancellableContinuation<NetworkState<CalendarStageDto>>)
    : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) {
        val errorMessage: String? = when {
            // Status codes in the inclusive inactive-calendar range take priority over any
            // message; a null error or missing networkResponse gives a null code, which never
            // falls in the range.
            error?.networkResponse?.statusCode in StatusCode.MIN_INACTIVE_CALENDAR_CODE.value..StatusCode.MAX_INACTIVE_CALENDAR_CODE.value -> {
                H.getString(R.string.calendar_disabled_error_message)
            }

            // A null or empty Volley message falls back to the generic localized error text.
            error?.message.isNullOrEmpty() -> H.getString(R.string.generic___error)

            else -> error?.message
        }
        // Every path ends in this single resume with Error, since a continuation may be resumed
        // only once.
        continuation.resume(NetworkState.Error(exception = Exception(errorMessage)))
    }
}
