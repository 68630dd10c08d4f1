/*
 * Calls a no-argument error lambda on every Volley failure and discards the error object, whether
 * or not it is null.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class FetchHomePageAltErrorCallback(private val onError: () -> Unit) :
    RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError?) {
        onError.invoke()
    }
}
