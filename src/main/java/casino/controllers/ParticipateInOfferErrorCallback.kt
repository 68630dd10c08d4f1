/*
 * Adapts a RunnableWithObject error callback to a Kotlin lambda and passes each VolleyError
 * straight through unchanged.
 */
package casino.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class ParticipateInOfferErrorCallback(private val onError: (VolleyError) -> Unit) :
    RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        onError(error)
    }
}
