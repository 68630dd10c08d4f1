/*
 * Hands the whole cashout-status BaseResponse to the caller, not just its data, so the caller can
 * read the wrapper as well.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.CashoutStatusDto

class CashoutStatusResponseCallback(private val onSuccess: (BaseResponse<CashoutStatusDto>) -> Unit) : RunnableWithObject<BaseResponse<CashoutStatusDto>>() {
    override fun run(response: BaseResponse<CashoutStatusDto>?) {
        // A null response skips onSuccess entirely, and the caller gets no signal at all.
        if (response != null) {
            onSuccess(response)
        }
    }
}
