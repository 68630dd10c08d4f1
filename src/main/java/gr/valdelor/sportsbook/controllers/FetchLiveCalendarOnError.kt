/*
 * Runs the no-argument onError lambda when a live calendar request fails. The VolleyError, which
 * may be null, is discarded.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class FetchLiveCalendarOnError(
    private val onError: () -> Unit
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError?) {
        onError()
    }
}
