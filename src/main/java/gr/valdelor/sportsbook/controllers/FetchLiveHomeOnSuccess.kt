/*
 * Passes the SignalRBaseResponse of sports from a successful live home response to onSuccess,
 * keeping that inner wrapper intact.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.SignalRBaseResponse
import gr.valdelor.sportsbook.models.SportDto

class FetchLiveHomeOnSuccess(
    private val onSuccess: (SignalRBaseResponse<List<SportDto>>) -> Unit
) : RunnableWithObject<BaseResponse<SignalRBaseResponse<List<SportDto>>>>() {

    override fun run(response: BaseResponse<SignalRBaseResponse<List<SportDto>>>?) {
        // A null response is ignored and onSuccess is not invoked.
        response?.let { onSuccess(it.data) }
    }
}
