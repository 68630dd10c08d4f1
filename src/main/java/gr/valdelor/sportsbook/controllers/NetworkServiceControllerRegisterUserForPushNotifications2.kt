/*
 * Wraps a no-argument error callback so that a VolleyError handler runs it and ignores the error
 * itself.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class NetworkServiceControllerRegisterUserForPushNotifications2(private val onError: () -> Unit) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) = onError()
}
