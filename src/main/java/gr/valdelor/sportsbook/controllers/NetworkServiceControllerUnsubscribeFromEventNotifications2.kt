/*
 * Adapts a no-argument error lambda to a VolleyError callback and discards the error, whether it
 * is null or not.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class NetworkServiceControllerUnsubscribeFromEventNotifications2 (private val onError: () -> Unit): RunnableWithObject<VolleyError>(){
    override fun run(error: VolleyError?) {
        onError()
    }
}
