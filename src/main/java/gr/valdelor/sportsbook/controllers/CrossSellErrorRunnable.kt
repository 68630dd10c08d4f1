/*
 * Runs onError when the cross-sell request fails, ignoring the Volley error, which may be null.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class CrossSellErrorRunnable(
    private val onError: () -> Unit
) : RunnableWithObject<VolleyError?>() {

    override fun run(error: VolleyError?) {
        onError()
    }
}
