/*
 * Passes the possibly null VolleyError from a failed tournaments home-page request straight to the
 * onError lambda.
 */
package casino.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

internal class FetchUnifiedTournamentsHomePageErrorHandler(
    private val onError: (VolleyError?) -> Unit
): RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError?) {
        onError(error)
    }

}
