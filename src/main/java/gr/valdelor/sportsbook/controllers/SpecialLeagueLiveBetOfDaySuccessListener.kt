/*
 * Strips only the outer BaseResponse and hands the inner SignalRBaseResponse of BetOfDaysHolderDto
 * to onSuccess, so the callee must unwrap that second layer itself.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.BetOfDaysHolderDto
import gr.valdelor.sportsbook.models.SignalRBaseResponse

class SpecialLeagueLiveBetOfDaySuccessListener(private val onSuccess: (SignalRBaseResponse<BetOfDaysHolderDto>) -> Unit) :
    RunnableWithObject<BaseResponse<SignalRBaseResponse<BetOfDaysHolderDto>>>() {

    override fun run(response: BaseResponse<SignalRBaseResponse<BetOfDaysHolderDto>>?) {
        // When the response is null, onSuccess is never called and nothing else reports it.
        response?.let {
            onSuccess.invoke(it.data)
        }
    }
}
