/*
 * Forwards the Volley error from a failed deposit limits request unchanged to onError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class DepositLimitsErrorRunnable(private val onError: (VolleyError) -> Unit) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        onError(error)
    }
}
