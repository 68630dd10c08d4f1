/*
 * Forwards a Volley error from the detailed-offer request unchanged to the supplied onError
 * lambda, with no handling of its own.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class UnifiedDetailedOfferErrorCallback(
    private val onError: (VolleyError) -> Unit
) : RunnableWithObject<VolleyError>() {

    override fun run(t: VolleyError) {
        onError(t)
    }
}
