/*
 * Forwards a VolleyError from the casino-game request to the onError lambda.
 */
package casino.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class GetCasinoGameErrorCallback(private val onError: (error: VolleyError) -> Unit) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError?) {
        // A null error is dropped here, so onError is never called with null.
        error?.let {
            onError(it)
        }
    }

}
