/*
 * Failure callback that passes the VolleyError, which may be null, unchanged to the given error
 * lambda.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class NetworkServiceControllerUpdateCustomerWithBtag2 (private val onError: (VolleyError?) -> Unit): RunnableWithObject<VolleyError>(){
    override fun run(it: VolleyError?) {
       onError(it)
    }
}
