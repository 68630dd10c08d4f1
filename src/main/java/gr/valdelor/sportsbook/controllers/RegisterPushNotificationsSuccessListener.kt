/*
 * Passes the data of a push registration response, typed as Any, to a lambda.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

internal class RegisterPushNotificationsSuccessListener(
    private val onSuccess: (Any) -> Unit
): RunnableWithObject<BaseResponse<Any>>() {
    override fun run(t: BaseResponse<Any>?) {
        // A null response skips the callback.
        t?.let {
            onSuccess.invoke(it.data)
        }
    }
}
