/*
 * Passes the VolleyError from a failed top-notifications request directly to the onError lambda
 * given at construction.
 */
package casino.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

internal class FetchTopNotificationsError(
    private val onError: (VolleyError) -> Unit
) : RunnableWithObject<VolleyError>() {

    override fun run(volleyError: VolleyError) {
        onError(volleyError)
    }
}
