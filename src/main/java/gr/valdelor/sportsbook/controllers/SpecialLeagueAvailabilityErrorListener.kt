package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

/**
 * Notifies when there was an error trying to fetch the special league availability.
 */
internal class SpecialLeagueAvailabilityErrorListener(private val onError: () -> Unit) :
    RunnableWithObject<VolleyError>() {
    /**
     * The VolleyError is discarded, so onError gets no detail about the failure.
     */
    override fun run(error: VolleyError?) {
        onError.invoke()
    }
}
