/*
 * Sends each pre-check keys failure unchanged to the error lambda, with no filtering or wrapping.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class VelveTecPreCheckKeysErrorCallback(private val onError: (VolleyError) -> Unit) :
    RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError) {
        onError.invoke(t)
    }
}
