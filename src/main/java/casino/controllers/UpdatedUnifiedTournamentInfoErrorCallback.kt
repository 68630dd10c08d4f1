/*
 * Hands the Volley error, which may be null, unchanged to the onError lambda supplied by the
 * caller.
 */
package casino.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

/**
 * Error callback for unified tournament info.
 */
class UpdatedUnifiedTournamentInfoErrorCallback(
    private val onError: (VolleyError?) -> Unit
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) {
        onError(error)
    }
}
