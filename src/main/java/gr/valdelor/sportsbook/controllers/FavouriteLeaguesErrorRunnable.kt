package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

/**
 * Helper class of [NetworkServiceController]
 *
 * Runnable to handle errors in [NetworkServiceController.getFavouriteLeagues] service.
 */
@Suppress("MemberVisibilityCanBePrivate")
internal class FavouriteLeaguesErrorRunnable(
    private val onError: (error: VolleyError) -> Unit
) : RunnableWithObject<VolleyError>() {
    /**
     * The VolleyError is forwarded unchanged so the caller can inspect the failure.
     */
    override fun run(t: VolleyError) {
       onError(t)
    }
}
