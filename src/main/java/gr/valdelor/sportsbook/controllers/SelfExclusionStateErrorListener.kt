package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class SelfExclusionStateErrorListener(private val onError: (VolleyError) -> Unit) : RunnableWithObject<VolleyError>() {

    /**
     * Passes the error through unchanged; a null argument fails Kotlin's non-null parameter check.
     */
    override fun run(t: VolleyError) {
        onError.invoke(t)
    }
}
