/*
 * Runs the error callback when a jackpot submission fails, without passing along any details from
 * the VolleyError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class NetworkServiceControllerSubmitJackpotAnswers2(private val onError: () -> Unit) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) = onError()
}
