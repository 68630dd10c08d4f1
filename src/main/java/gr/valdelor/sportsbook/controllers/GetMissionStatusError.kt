/*
 * Calls onError with no arguments whenever run is invoked, ignoring the VolleyError and whether it
 * is null.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class GetMissionStatusError(private val onError: () -> Unit) : RunnableWithObject<VolleyError>() {
    public override fun run(t: VolleyError?) {
        onError()
    }
}
