/*
 * Forwards any Volley failure to a no-argument callback; the VolleyError is not passed on.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class ScorecastPriceErrorListener(private val onError: () -> Unit) :
    RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) {
        onError.invoke()
    }
}
