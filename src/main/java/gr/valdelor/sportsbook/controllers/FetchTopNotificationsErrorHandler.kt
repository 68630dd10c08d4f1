/*
 * Forwards the Volley error from a failed top notifications request unchanged to the supplied
 * callback.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class FetchTopNotificationsErrorHandler(private val onError: (VolleyError) -> Unit) : RunnableWithObject<VolleyError>() {

    override fun run(volleyError: VolleyError) {
        onError(volleyError)
    }
}
