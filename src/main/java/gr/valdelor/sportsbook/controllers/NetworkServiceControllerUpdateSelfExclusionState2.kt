/*
 * Failure callback that passes the VolleyError, typed as non-null, straight to the given error
 * lambda.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class NetworkServiceControllerUpdateSelfExclusionState2 (private val onError: (VolleyError) -> Unit) : RunnableWithObject<VolleyError>(){
    override fun run(error: VolleyError) {
        onError(error)
    }
}
