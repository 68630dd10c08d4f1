/*
 * Runs the error callback on failure. The VolleyError, declared non-null here, is not passed on.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class NetworkServiceControllerUnregisterUserForPushNotifications2(private val onError: () -> Unit) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) = onError()
}
