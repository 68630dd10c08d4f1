/*
 * Invokes the no-argument error callback for any failure, so the VolleyError, which may be null,
 * never reaches the caller.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class NetworkServiceControllerSubscribeToEventNotificationsMultiple2(private val onError: () -> Unit) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) = onError()
}
