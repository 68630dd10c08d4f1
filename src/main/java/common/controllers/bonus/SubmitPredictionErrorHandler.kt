/*
 * Wraps a Volley failure from a prediction submission in a ServerErrorException, with the error's
 * message and the error as cause, and reports it through onError.
 */
package common.controllers.bonus

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

import gr.valdelor.sportsbook.seri.base.ServerErrorException

class SubmitPredictionErrorHandler(
    private val onError: (ServerErrorException) -> Unit
) : RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError) {
        onError(
            ServerErrorException(
                t.message,
                t
            )
        )
    }
}
