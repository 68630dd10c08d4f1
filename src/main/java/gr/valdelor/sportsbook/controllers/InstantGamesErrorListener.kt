/*
 * Signals failure of the instant games request to a callback that takes no arguments, so the
 * Volley error itself is dropped.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class InstantGamesErrorListener(private val onError: () -> Unit) :
    RunnableWithObject<VolleyError>() {
    override fun run(volleyError: VolleyError) {
        onError()
    }
}
