/*
 * Hands the VolleyError, which may be null, straight to the error callback so the caller can
 * inspect the failure.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

/**
 * Notifies when there was an error.
 */
internal class SocialProviderRedirectionErrorListener(private val onError: (error: VolleyError?) -> Unit) :
    RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) {
        onError.invoke(error)
    }
}
