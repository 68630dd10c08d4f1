/*
 * Wraps a success lambda as a callback that takes a BaseResponse and forwards only its
 * CashoutStatusDto data.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.models.CashoutStatusDto

class NetworkServiceControllerUnsubscribeFromEventNotificationsMultiple1 (private val onSuccess: (CashoutStatusDto) -> Unit) : RunnableWithObject<BaseResponse<CashoutStatusDto>>(){
    override fun run(parameter: BaseResponse<CashoutStatusDto>?) {
        // A null response is skipped without any call, so the lambda never runs for it.
        parameter?.let {
            onSuccess(it.data)
        }
    }
}
