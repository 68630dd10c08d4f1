/*
 * Runs onError on a failed disclaimer request, discarding the possibly null Volley error.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class DisclaimerErrorRunnable(private val onError: () -> Unit) : RunnableWithObject<VolleyError?>() {

    override fun run(error: VolleyError?) {
        onError()
    }
}
