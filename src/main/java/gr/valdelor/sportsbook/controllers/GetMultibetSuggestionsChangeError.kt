/*
 * Passes the full, non-null VolleyError from run directly to onError so the caller can examine it.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class GetMultibetSuggestionsChangeError(private val onError: (VolleyError) -> Unit) : RunnableWithObject<VolleyError>() {
    public override fun run(t: VolleyError) {
        onError(t)
    }
}
