/*
 * Forwards the VolleyError from an add-to-favourites request unchanged to the lambda given at
 * construction.
 */
package casino.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class AddGameToFavouritesErrorRunnable(private val onError: (VolleyError) -> Unit) :
    RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        onError(error)
    }
}
