/*
 * Signals that the registration-event notification request failed by calling a no-argument
 * onError, and discards the Volley error itself.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class IncomeAccessNotifyRegistrationEventErrorCallback(
    private val onError: (() -> Unit)
) : RunnableWithObject<VolleyError>() {

    override fun run(t: VolleyError) {
        onError()
    }
}
