/*
 * Passes the localized message of a failed footer request to onError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class FooterErrorRunnable(private val onError: (String) -> Unit) : RunnableWithObject<VolleyError?>() {

    override fun run(error: VolleyError?) {
        // A null error or a null message skips onError, leaving the failure unreported.
        error?.let {
            error.localizedMessage?.let { message ->
                onError(message)
            }
        }
    }
}
