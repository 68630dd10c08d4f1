/*
 * Forwards a Volley failure from the sliding-offers request, unchanged, to the onError lambda
 * given at construction.
 */
package casino.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

internal class FetchSlidingOffersError(
    private val onError: (VolleyError) -> Unit,
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        onError(error)
    }
}
