/*
 * Wraps a success lambda as a RunnableWithObject callback that unpacks a BaseResponse and passes
 * its CashoutStatusDto data on.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.models.CashoutStatusDto

class NetworkServiceControllerUnsubscribeFromEventNotifications1 (private val onSuccess: (CashoutStatusDto) -> Unit) : RunnableWithObject<BaseResponse<CashoutStatusDto>>(){
    override fun run(parameter: BaseResponse<CashoutStatusDto>?) {
        // If the response is null, it is dropped and onSuccess is not called.
        parameter?.let {
            onSuccess(it.data)
        }
    }
}
