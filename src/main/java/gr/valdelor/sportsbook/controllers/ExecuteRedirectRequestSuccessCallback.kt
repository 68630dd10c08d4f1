/*
 * Passes the raw string body of a successful redirect request to the handler, and skips the call
 * when the body is null.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject

class ExecuteRedirectRequestSuccessCallback(
    private val onSuccess: (response: String) -> Unit
) : RunnableWithObject<String>() {

    override fun run(response: String?) {
        if (response != null) {
            onSuccess(response)
        }
    }
}
