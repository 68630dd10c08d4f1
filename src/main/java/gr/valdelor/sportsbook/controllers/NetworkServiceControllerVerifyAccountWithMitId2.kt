/*
 * Failure callback that forwards the VolleyError, which may be null, directly to the given error
 * lambda.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class NetworkServiceControllerVerifyAccountWithMitId2 (private val onError: (VolleyError?) -> Unit): RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) {
        onError(error)
    }
}
