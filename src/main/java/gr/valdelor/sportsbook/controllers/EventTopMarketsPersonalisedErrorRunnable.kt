/*
 * Runs onError when the personalised top markets request fails, ignoring the possibly null error.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class EventTopMarketsPersonalisedErrorRunnable(
    private val onError: () -> Unit
) : RunnableWithObject<VolleyError?>() {

    override fun run(error: VolleyError?) {
        onError()
    }
}
