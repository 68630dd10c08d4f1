/*
 * Delivers the CashoutStatusDto carried by a bet-notification subscription response to the
 * caller's lambda.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.CashoutStatusDto

class BetNotificationSubscriptionsSuccessCallback(private val onSuccess: (CashoutStatusDto) -> Unit) : RunnableWithObject<BaseResponse<CashoutStatusDto>>() {
    override fun run(response: BaseResponse<CashoutStatusDto>?) {
        // A null response is dropped silently: onSuccess is not called and no error path runs.
        if (response != null) {
            onSuccess(response.data)
        }
    }
}
