/*
 * Wraps a no-argument lambda as a Volley error handler; the VolleyError passed to run, possibly
 * null, is ignored.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class ActiveNotificationSubscriptionsVoidErrorCallback(private val onError:  () -> Unit): RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError?) {
        onError()
    }
}
