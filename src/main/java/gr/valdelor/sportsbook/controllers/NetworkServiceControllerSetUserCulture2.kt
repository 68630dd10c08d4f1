/*
 * Runs the error callback for any failure and ignores the VolleyError passed in, which may be
 * null.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class NetworkServiceControllerSetUserCulture2(private val onError: () -> Unit) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) = onError()
}
