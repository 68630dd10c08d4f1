/*
 * Forwards a possibly null Volley error unchanged to the supplied onError lambda.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class UnifiedTournamentOptInErrorCallback(private val onError: (VolleyError?) -> Unit) :
    RunnableWithObject<VolleyError?>() {

    override fun run(error: VolleyError?) {
        onError(error)
    }
}
