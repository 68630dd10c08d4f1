/*
 * Adapts a no-argument lambda to a VolleyError callback and discards the error it is given.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class NetworkServiceControllerValidateLoggingSession2 (private val onError: () -> Unit): RunnableWithObject<VolleyError>() {
    override fun run(it: VolleyError?) {
        onError()
    }
}
