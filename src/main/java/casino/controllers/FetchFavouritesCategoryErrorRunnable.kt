/*
 * Forwards the VolleyError from a favourites category fetch unchanged to the onError lambda.
 */
package casino.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class FetchFavouritesCategoryErrorRunnable(private val onError: (error: VolleyError) -> Unit) :
    RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        onError(error)
    }

}
