/*
 * Passes a Volley failure of the hub content request straight to the onError callback given at
 * construction, with no mapping.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class HubContentErrorListener(private val onError: (volleyError: VolleyError) -> Unit) :
    RunnableWithObject<VolleyError>() {
    override fun run(volleyError: VolleyError) {
        onError(volleyError)
    }
}
