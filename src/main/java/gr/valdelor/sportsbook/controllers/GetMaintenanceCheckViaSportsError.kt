/*
 * Hands the whole VolleyError given to run to onError, so the caller can inspect more than its
 * message.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class GetMaintenanceCheckViaSportsError(private val onError: (VolleyError) -> Unit) : RunnableWithObject<VolleyError>() {
    public override fun run(volleyError: VolleyError) {
        onError(volleyError)
    }
}
