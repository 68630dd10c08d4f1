/*
 * Passes the data of a cashout guideline response to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.CashoutGuidelineDto

class CashoutGuidelineSuccessRunnable(
    private val onSuccess: (CashoutGuidelineDto) -> Unit
) : RunnableWithObject<BaseResponse<CashoutGuidelineDto>>() {

    override fun run(response: BaseResponse<CashoutGuidelineDto>?) {
        // A null response is dropped silently and onSuccess is never invoked.
        response?.let {
            onSuccess(response.data)
        }
    }
}
