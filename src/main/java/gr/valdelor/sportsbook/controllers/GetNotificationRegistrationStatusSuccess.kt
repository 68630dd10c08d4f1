/*
 * Forwards the untyped data of a BaseResponse to onSuccess as Any.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

class GetNotificationRegistrationStatusSuccess (private val onSuccess: (dto: Any) -> Unit) :
    RunnableWithObject<BaseResponse<Any>>(){
    override fun run(response: BaseResponse<Any>?) {
        // Null responses return early, so onSuccess is not called.
        if(response == null) return
        onSuccess(response.data)
    }
}
