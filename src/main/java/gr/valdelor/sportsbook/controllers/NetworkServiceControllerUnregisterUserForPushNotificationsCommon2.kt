/*
 * Adapts a no-argument error lambda to a VolleyError callback and ignores the error object it
 * receives.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class NetworkServiceControllerUnregisterUserForPushNotificationsCommon2 (private val onError: () -> Unit)  : RunnableWithObject<VolleyError>(){
    override fun run(`object`: VolleyError) {
        onError()
    }
}
