/*
 * Passes the VolleyError from a country legality check straight to the onError lambda supplied by
 * the caller.
 */
package casino.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

internal class CheckIfCountryLegalErrorRunnable(private val onError: (error: VolleyError) -> Unit) :
    RunnableWithObject<VolleyError>() {

    override fun run(volleError: VolleyError) {
        onError(volleError)
    }

}
