/*
 * Runs the stored error callback for any VolleyError and throws the error object away without
 * reading it.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class NetworkServiceControllerRegisterUserForPushNotificationsCommon2(private val onError: () -> Unit) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) = onError()
}
