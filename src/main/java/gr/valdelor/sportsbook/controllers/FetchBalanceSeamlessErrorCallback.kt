/*
 * Runs the caller's action when the seamless balance fetch fails; the Volley error is not passed
 * on.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class FetchBalanceSeamlessErrorCallback(
    private val onError: () -> Unit
) : RunnableWithObject<VolleyError>() {

    override fun run(volleyError: VolleyError?) {
        onError()
    }
}
