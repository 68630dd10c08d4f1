/*
 * Calls the no-argument error callback on failure, throwing away the VolleyError, which may be
 * null, without reading it.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class NetworkServiceControllerSubmitDelighted2(private val onError: () -> Unit) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) = onError()
}
