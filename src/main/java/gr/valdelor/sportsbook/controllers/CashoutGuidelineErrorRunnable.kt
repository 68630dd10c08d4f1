/*
 * Reports a failed cashout guideline request by running onError, discarding the possibly null
 * Volley error.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class CashoutGuidelineErrorRunnable(private val onError: () -> Unit) : RunnableWithObject<VolleyError?>() {
    override fun run(error: VolleyError?) {
        onError()
    }
}
