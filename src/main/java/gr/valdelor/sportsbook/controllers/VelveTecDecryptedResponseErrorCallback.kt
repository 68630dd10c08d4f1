/*
 * Forwards a Volley failure to the error lambda only when the error object is non-null. A null
 * error is dropped silently.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class VelveTecDecryptedResponseErrorCallback(private val onError: (VolleyError) -> Unit) :
    RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError?) {
        t?.let {
            onError.invoke(it)
        }
    }
}
