/*
 * Relays the VolleyError from a casino category fetch to the caller's onError lambda without
 * changing it.
 */
package casino.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

internal class FetchCasinoCategoryErrorRunnable(private val onError: (error: VolleyError) -> Unit) :
    RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        onError(error)
    }

}
