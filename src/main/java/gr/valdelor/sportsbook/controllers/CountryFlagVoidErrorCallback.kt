/*
 * Wraps a no-argument lambda as the country-flag error handler and ignores the VolleyError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class CountryFlagVoidErrorCallback(private val onError: () -> Unit): RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError?) {
        onError()
    }
}
