/*
 * Forwards a failed league request's Volley error unchanged to the supplied onError lambda.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class FetchLeagueErrorCallback(private val onError: (error: VolleyError) -> Unit) :
    RunnableWithObject<VolleyError>() {

    override fun run(t: VolleyError) {
        t.also {
            onError(it)
        }
    }
}
