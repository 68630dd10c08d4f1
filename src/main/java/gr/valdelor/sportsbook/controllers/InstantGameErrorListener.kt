/*
 * Reports a failed instant-game request to onError as a status code and a message string.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class InstantGameErrorListener(private val onError: (errorCode: Int, errorType: String) -> Unit) :
    RunnableWithObject<VolleyError>() {
    override fun run(volleyError: VolleyError) {
        // With no network response, the code is DEFAULT_ERROR_CODE, which is -1, while a 503 reply
        // gives 503.
        val statusCode = volleyError.networkResponse?.statusCode ?: DEFAULT_ERROR_CODE
        // A null localized message becomes an empty string.
        onError(statusCode, volleyError.localizedMessage ?: "")
    }

    companion object {
        private const val DEFAULT_ERROR_CODE = -1
    }
}
