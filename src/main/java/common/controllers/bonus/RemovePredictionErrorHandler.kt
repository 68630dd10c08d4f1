/*
 * Wraps a Volley failure in a ServerErrorException, keeping its message and the error as cause,
 * and passes it to the onError callback.
 */
package common.controllers.bonus

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

import gr.valdelor.sportsbook.seri.base.ServerErrorException

class RemovePredictionErrorHandler(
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
