/*
 * Delivers the CashoutStatusDto inside a non-null subscription response to the success callback.
 * For a null response, the method returns without calling anything.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.CashoutStatusDto

class NetworkServiceControllerSubscribeToEventNotifications1(private val onSuccess: (CashoutStatusDto) -> Unit) : RunnableWithObject<BaseResponse<CashoutStatusDto>>() {
    override fun run(response: BaseResponse<CashoutStatusDto>?) {
        response?.let {
            onSuccess(response.data)
        }
    }
}
