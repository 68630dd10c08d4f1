/*
 * Runs a no-argument error lambda on any Volley failure and drops the error object, whether it is
 * null or not.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class FetchHomePageErrorCallback(private val onError: () -> Unit) : RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError?) {
        onError.invoke()
    }
}
