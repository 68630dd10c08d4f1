/*
 * Forwards an event request's Volley error to onError, and does nothing when no callback was
 * supplied.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class EventErrorRunnable(private val onError: ((VolleyError) -> Unit)?) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        onError?.invoke(error)
    }
}
