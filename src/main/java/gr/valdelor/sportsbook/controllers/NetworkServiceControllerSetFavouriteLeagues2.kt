/*
 * Passes the non-null VolleyError straight to the error callback so the callback can inspect the
 * failure.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class NetworkServiceControllerSetFavouriteLeagues2(private val onError: (VolleyError) -> Unit) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) = onError(error)
}
