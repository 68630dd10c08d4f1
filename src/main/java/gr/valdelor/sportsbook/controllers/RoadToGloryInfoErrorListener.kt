package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

/**
 * Notifies if there was an error fetching the road to glory info.
 */
internal class RoadToGloryInfoErrorListener(private val onError: () -> Unit) :
    RunnableWithObject<VolleyError>() {
    /**
     * The VolleyError is discarded, so onError gets no detail about the failure.
     */
    override fun run(error: VolleyError?) {
        onError.invoke()
    }
}
