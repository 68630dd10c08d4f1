/*
 * Reports a failed device-session request by calling a no-argument onError, and ignores the Volley
 * error, which may be null.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class ThreatMetrixSessionErrorCallback(
    private val onError: () -> Unit
): RunnableWithObject<VolleyError>() {

    override fun run(t: VolleyError?) {
        onError()

        return
    }
}
