/*
 * Forwards the VolleyError from a failed Amity auth-token request unchanged to the caller's
 * lambda.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class AmityAuthTokenErrorCallback(private val onError: (VolleyError) -> Unit): RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        onError(error)
    }
}
