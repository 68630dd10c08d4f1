/*
 * Reports a failed sport-notifications request by calling a no-argument onError, and ignores the
 * error object, which may be null.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class SportWithNotificationsErrorCallback(
    private val onError: () -> Unit
): RunnableWithObject<VolleyError>() {

    override fun run(t: VolleyError?) {
        onError()

        return
    }
}
