/*
 * Forwards the Volley error of a failed time and loss limits request unchanged to the supplied
 * callback.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class FetchTimeLossLimitsErrorHandler(private val onError: (VolleyError) -> Unit) : RunnableWithObject<VolleyError>() {

    override fun run(volleyError: VolleyError) {
        onError(volleyError)
    }
}
