/*
 * Passes a raw Volley response to the supplied callback.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.NetworkResponse

import common.helpers.RunnableWithObject

class FetchJavascriptFileRunnable(private val onResponse: (response: NetworkResponse) -> Unit) :
    RunnableWithObject<NetworkResponse>() {

    override fun run(response: NetworkResponse?) {
        // A null response is dropped, and onResponse is not called at all in that case.
        response?.let {
            onResponse(it)
        }
    }
}
