/*
 * Forwards the Volley error from a failed chat options request unchanged to onError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class ChatOptionsErrorRunnable(private val onError: (VolleyError) -> Unit) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        onError(error)
    }
}
