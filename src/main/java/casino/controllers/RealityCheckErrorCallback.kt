/*
 * Adapts a Volley error callback to a plain Exception handler by passing the error on unchanged.
 */
package casino.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class RealityCheckErrorCallback(
    private val onError: (Exception) -> Unit,
) : RunnableWithObject<VolleyError>() {
    override fun run(volleyError: VolleyError) {
        onError(volleyError)
    }
}
