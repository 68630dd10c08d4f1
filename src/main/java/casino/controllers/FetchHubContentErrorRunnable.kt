/*
 * Relays a hub content VolleyError, which may be null, to onError. The lambda's nullable parameter
 * matches the null that the success runnable can send.
 */
package casino.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

internal class FetchHubContentErrorRunnable(private val onError: (error: VolleyError?) -> Unit) :
    RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError?) {
        onError(error)
    }

}
