package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

/**
 * Helper class of [NetworkServiceController]
 *
 * Runnable to handle errors in [NetworkServiceController.getEnhancedHeader] service.
 */
@Suppress("MemberVisibilityCanBePrivate")
internal class EnhancedHeaderErrorRunnable(
    private val onError: () -> Unit
) : RunnableWithObject<VolleyError>() {
    /**
     * The VolleyError is discarded, so callers learn only that the request failed, not why.
     */
    override fun run(t: VolleyError?) {
        onError()
    }
}
