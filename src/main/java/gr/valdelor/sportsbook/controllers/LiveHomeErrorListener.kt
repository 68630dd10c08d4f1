/*
 * Forwards a Volley failure to a no-argument callback; the error, which may be null, is dropped.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class LiveHomeErrorListener(private val onError: () -> Unit) : RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError?) {
        onError()
    }
}
