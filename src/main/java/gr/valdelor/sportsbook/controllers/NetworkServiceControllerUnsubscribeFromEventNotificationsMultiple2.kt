/*
 * Turns a no-argument error lambda into a VolleyError callback and drops the error value, whether
 * it is null or not.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class NetworkServiceControllerUnsubscribeFromEventNotificationsMultiple2 (private val onError: () -> Unit): RunnableWithObject<VolleyError>(){
    override fun run(error: VolleyError?) {
        onError()
    }
}
