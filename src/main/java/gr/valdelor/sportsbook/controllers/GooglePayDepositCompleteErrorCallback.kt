/*
 * Forwards the Volley error of a failed Google Pay deposit completion request, which may be null,
 * unchanged to the caller's onError function.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class GooglePayDepositCompleteErrorCallback(
    private val onError: (VolleyError?) -> Unit
): RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError?) {
        onError(error)
    }
}
