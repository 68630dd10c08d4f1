/*
 * Hands the untyped data of a non-null BaseResponse to onSuccess; a null response causes no call.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

class GetNotificationRegistrationStatusCommonSuccess (private val onSuccess: (dto: Any) -> Unit) :
        RunnableWithObject<BaseResponse<Any>>(){
    override fun run(t: BaseResponse<Any>?) {
        t?.let{
            onSuccess(it.data)
        }
    }
}
