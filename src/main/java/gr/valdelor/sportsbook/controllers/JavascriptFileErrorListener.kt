/*
 * Forwards the Volley error of a failed JavaScript file request to onError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class JavascriptFileErrorListener(private val onError: (volleyError: VolleyError) -> Unit):
    RunnableWithObject<VolleyError>(){

    override fun run(volleyError: VolleyError?) {
        // A null error is ignored, so onError only ever receives a non-null error.
        volleyError?.let {
            onError(volleyError)
        }
    }
}
