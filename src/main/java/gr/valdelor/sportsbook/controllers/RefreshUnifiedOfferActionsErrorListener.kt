/*
 * Forwards a failed refresh of unified offer actions to a lambda.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

internal class RefreshUnifiedOfferActionsErrorListener(private val onError: (VolleyError) -> Unit): RunnableWithObject<VolleyError>() {
    /**
     * The error is non-null by signature and is passed on unchecked.
     */
    override fun run(t: VolleyError) {
        onError.invoke(t)
    }
}
