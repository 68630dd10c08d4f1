/*
 * Passes the CashoutStatusDto from a non-null response to the success callback. A null response is
 * skipped, and the callback does not run.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.CashoutStatusDto

class NetworkServiceControllerSubscribeToEventNotificationsMultiple1(private val onSuccess: (CashoutStatusDto) -> Unit) : RunnableWithObject<BaseResponse<CashoutStatusDto>>() {
    override fun run(response: BaseResponse<CashoutStatusDto>?) {
        response ?. let {
            onSuccess(it.data)
        }
    }
}
