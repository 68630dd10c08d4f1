/*
 * Calls the error callback when a subscription fails, ignoring the VolleyError, which may be null.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class NetworkServiceControllerSubscribeToEventNotifications2(private val onError: () -> Unit) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) = onError()
}
