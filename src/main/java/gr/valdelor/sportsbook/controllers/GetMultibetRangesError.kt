/*
 * Signals onError on every run call without passing along the VolleyError or its message.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class GetMultibetRangesError(private val onError: () -> Unit): RunnableWithObject<VolleyError>() {
    public override fun run(t: VolleyError?) {
        onError()
    }
}
