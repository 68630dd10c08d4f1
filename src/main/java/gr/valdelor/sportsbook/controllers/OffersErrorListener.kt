/*
 * Passes a Volley failure unchanged to the lambda given at construction; the error parameter is
 * declared non-null here.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class OffersErrorListener(private val onError: (VolleyError) -> Unit) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        onError(error)
    }
}
