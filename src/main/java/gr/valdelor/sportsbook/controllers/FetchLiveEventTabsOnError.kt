/*
 * Runs the no-argument onError lambda when a live event tabs request fails. Here run takes a
 * non-null VolleyError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class FetchLiveEventTabsOnError(
    private val onError: () -> Unit
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        onError()
    }
}
