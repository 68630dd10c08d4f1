/*
 * Forwards an offer participation failure to a lambda.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

internal class ParticipateInOfferErrorListener(
    private val onError: (VolleyError) -> Unit
): RunnableWithObject<VolleyError>() {
    /**
     * The parameter is non-null, so the error is passed on without a null check.
     */
    override fun run(t: VolleyError) {
        onError.invoke(t)
    }
}
