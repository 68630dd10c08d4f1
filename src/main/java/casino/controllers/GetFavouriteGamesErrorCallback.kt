/*
 * Passes each VolleyError straight to onError; run takes a non-null error, so there is no null
 * filtering.
 */
package casino.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class GetFavouriteGamesErrorCallback(
    private val onError: (error: VolleyError) -> Unit
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        onError(error)
    }

}
