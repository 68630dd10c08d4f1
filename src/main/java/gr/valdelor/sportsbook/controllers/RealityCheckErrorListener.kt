/*
 * Forwards a Volley failure to a no-argument callback; the VolleyError, null or not, is discarded.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class RealityCheckErrorListener(private val onError: () -> Unit) :
    RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) {
        onError.invoke()
    }
}
