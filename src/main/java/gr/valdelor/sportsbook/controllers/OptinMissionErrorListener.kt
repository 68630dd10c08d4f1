/*
 * Forwards a Volley error from the opt-in mission request to a lambda.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

internal class OptinMissionErrorListener(private val onError: (VolleyError) -> Unit) :
    RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError?) {
        // A null error is dropped, so onError is not called.
        t?.let { onError.invoke(it) }
    }
}
