/*
 * Success callback that passes the untyped data of a BaseResponse on to the lambda.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

class NetworkServiceControllerValidateLoggingSession1 (private val onSuccess: (Any) -> Unit) : RunnableWithObject<BaseResponse<Any>>(){
    override fun run(response: BaseResponse<Any>?) {
        // A null response is ignored and onSuccess is not called.
        response?.let {
            onSuccess(it.data)
        }
    }
}
