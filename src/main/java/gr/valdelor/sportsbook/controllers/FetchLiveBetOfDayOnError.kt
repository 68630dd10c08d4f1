/*
 * Runs a no-argument onError lambda when a bet-of-day request fails. The VolleyError, which may be
 * null, is ignored.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class FetchLiveBetOfDayOnError(
    private val onError: () -> Unit
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError?) {
        onError()
    }
}
