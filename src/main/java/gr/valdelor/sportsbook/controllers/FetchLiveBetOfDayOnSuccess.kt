/*
 * Unwraps a successful bet-of-day response and passes its SignalRBaseResponse payload to
 * onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.BetOfDaysHolderDto
import gr.valdelor.sportsbook.models.SignalRBaseResponse

class FetchLiveBetOfDayOnSuccess(
    private val onSuccess: (SignalRBaseResponse<BetOfDaysHolderDto>) -> Unit
) : RunnableWithObject<BaseResponse<SignalRBaseResponse<BetOfDaysHolderDto>>>() {

    override fun run(response: BaseResponse<SignalRBaseResponse<BetOfDaysHolderDto>>?) {
        // A null response is dropped silently: onSuccess is not called and no error is reported.
        response?.let { onSuccess(it.data) }
    }
}
