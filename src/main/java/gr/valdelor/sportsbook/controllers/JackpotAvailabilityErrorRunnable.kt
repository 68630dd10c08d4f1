/*
 * Passes the VolleyError from a failed jackpot availability request straight to the callback
 * supplied at construction.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

@Suppress("MemberVisibilityCanBePrivate")
internal class JackpotAvailabilityErrorRunnable(
    private val onError: (error: VolleyError) -> Unit
) : RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError) {
       onError(t)
    }
}
