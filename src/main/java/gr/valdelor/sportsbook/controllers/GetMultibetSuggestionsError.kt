/*
 * Triggers the parameterless onError on each run call; the VolleyError is neither inspected nor
 * forwarded.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class GetMultibetSuggestionsError(private val onError: () -> Unit): RunnableWithObject<VolleyError>() {
    public override fun run(t: VolleyError?) {
        onError()
    }
}
