/*
 * Passes each non-null VolleyError from the session-summary request straight to onError.
 */
package casino.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class GetSessionSummaryErrorCallback(private val onError: (error: VolleyError) -> Unit) : RunnableWithObject<VolleyError>() {

    override fun run(volleyError: VolleyError) {
        onError(volleyError)
    }

}
