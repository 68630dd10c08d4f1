/*
 * Passes a VolleyError's message to onError, skipping the call when the error or its message is
 * null.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class GetLiveChatError(private val onError: (String) -> Unit) : RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError?) {
        t?.message?.let(onError)
    }
}
