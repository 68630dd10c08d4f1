/*
 * Adapts a Volley failure to a Kotlin lambda: run passes the VolleyError it receives, unchanged,
 * to onError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class FetchLeaguesForSportError(
    private val onError: (VolleyError) -> Unit
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        onError(error)
    }
}
