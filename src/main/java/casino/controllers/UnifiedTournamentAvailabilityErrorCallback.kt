/*
 * Relays a Volley error, which may be null, unchanged to the onError lambda.
 */
package casino.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class UnifiedTournamentAvailabilityErrorCallback(
    private val onError: (VolleyError?) -> Unit
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) {
        onError(error)
    }
}
