/*
 * Runs onError with no arguments on each run call, discarding the VolleyError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class GetPaymentApprovalUrlError (private val onError: () -> Unit) :
    RunnableWithObject<VolleyError>(){
    override fun run(t: VolleyError?) {
        onError()
    }
}
