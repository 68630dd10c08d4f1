/*
 * Ignores the Volley error, even a null one, and just runs the supplied callback when fetching
 * territories fails.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class FetchTerritoriesErrorHandler(private val onError: () -> Unit) : RunnableWithObject<VolleyError>() {

    override fun run(volleyError: VolleyError?) {
        onError()
    }
}
