/*
 * Passes the data of a log post response, typed as Any, to a lambda.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

internal class PostVelvetecLogSuccessListener(
    private val onSuccess: (Any) -> Unit
): RunnableWithObject<BaseResponse<Any>>() {
    override fun run(response: BaseResponse<Any>?) {
        // A null response skips the callback.
        response?.let { onSuccess.invoke(it.data) }
    }
}
