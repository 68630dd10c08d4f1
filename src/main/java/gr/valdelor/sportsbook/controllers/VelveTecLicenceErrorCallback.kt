/*
 * Passes each licence request failure straight to the error lambda, with the VolleyError
 * unchanged.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class VelveTecLicenceErrorCallback(private val onError: (VolleyError) -> Unit) :
    RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError) {
        onError.invoke(t)
    }
}
