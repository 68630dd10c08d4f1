/*
 * Relays a Volley error from the unsettled-bets request to the supplied onError lambda without
 * inspecting or changing it.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class UnsettledBetsErrorCallback(
    private val onError: (VolleyError) -> Unit
) : RunnableWithObject<VolleyError>() {

    override fun run(t: VolleyError) {
        onError(t)
    }
}
