/*
 * Passes a Volley failure unchanged to the lambda given at construction; the error parameter is
 * declared non-null here.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class MatchesErrorListener(private val onError: (VolleyError) -> Unit) : RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError) {
        onError(t)
    }
}
