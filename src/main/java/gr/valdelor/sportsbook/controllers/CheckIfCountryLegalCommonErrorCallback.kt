/*
 * Forwards a Volley error unchanged to the handler given at construction, adding no handling of
 * its own.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class CheckIfCountryLegalCommonErrorCallback(
    private val onError: (error: VolleyError) -> Unit
) : RunnableWithObject<VolleyError>() {

    override fun run(volleError: VolleyError) {
        onError(volleError)
    }
}
