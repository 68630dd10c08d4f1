/*
 * Passes any VolleyError straight to the injected onError lambda and leaves the reaction to the
 * caller.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class UnifiedOffersErrorCallback(
    private val onError: (VolleyError) -> Unit
) : RunnableWithObject<VolleyError>() {

    override fun run(t: VolleyError) = onError(t)
}
