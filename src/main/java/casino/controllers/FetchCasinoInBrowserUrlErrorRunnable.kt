/*
 * Hands the VolleyError from a casino in-browser URL request to the caller's onError lambda.
 */
package casino.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class FetchCasinoInBrowserUrlErrorRunnable(private val onError: (error: VolleyError) -> Unit) :
    RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        onError(error)
    }

}
