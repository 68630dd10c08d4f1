/*
 * Reports a settled-bets failure by calling onError with no arguments, ignoring the VolleyError
 * even when it is null.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class SettledBetsErrorListener(private val onError: () -> Unit) :
    RunnableWithObject<VolleyError>() {

    override fun run(t: VolleyError?) {
        onError.invoke()
    }
}
