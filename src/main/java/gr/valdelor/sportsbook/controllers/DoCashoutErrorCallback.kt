/*
 * Passes the Volley error from a failed cash-out request to the caller's handler without changing
 * it.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class DoCashoutErrorCallback(
    private val onError: (VolleyError) -> Unit
) : RunnableWithObject<VolleyError>() {

    override fun run(t: VolleyError) {
        onError(t)
    }
}
