/*
 * Runs the no-argument onError lambda when a live event request fails. The VolleyError, possibly
 * null, is not inspected.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class FetchLiveEventOnError(
    private val onError: () -> Unit
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError?) {
        onError()
    }
}
