/*
 * Passes the VolleyError, which may be null, unchanged to the error callback, so that callback
 * must accept null.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class NetworkServiceControllerResolveStreamUrlForEvent2(private val onError: (VolleyError?) -> Unit) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) = onError(error)
}
