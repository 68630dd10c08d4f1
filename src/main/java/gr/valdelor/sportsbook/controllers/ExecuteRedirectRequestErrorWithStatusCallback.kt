/*
 * Reports a failed redirect request to the handler as its HTTP status code and the value of its
 * location header.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class ExecuteRedirectRequestErrorWithStatusCallback(
    private val onError: (statusCode: Int?, redirectUrl: String) -> Unit
) : RunnableWithObject<VolleyError>() {

    override fun run(errorResponse: VolleyError?) {
        var statusCode = errorResponse?.networkResponse?.statusCode
        // Both values fall back instead of failing: with no network response the status stays
        // null, and with no headers or no location entry the URL stays empty.
        var redirectUrl = ""

        errorResponse?.networkResponse?.let {
            it.headers?.let { headers ->
                redirectUrl = headers["location"] ?: redirectUrl
            }
        }

        onError(statusCode, redirectUrl)
    }
}
