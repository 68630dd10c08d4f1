/*
 * Calls the supplied action whenever payment execution fails, discarding the Volley error, null or
 * not.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class ExecutePaymentErrorCallback(
    private val onError: () -> Unit
) : RunnableWithObject<VolleyError>() {

    override fun run(t: VolleyError?) {
        onError()
    }
}
