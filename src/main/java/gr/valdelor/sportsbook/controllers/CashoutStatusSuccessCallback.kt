/*
 * Passes the data of a cashout-status response to the caller. run takes a non-null response, so no
 * null check is made here.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.CashoutStatusDto

class CashoutStatusSuccessCallback(private val onSuccess: (CashoutStatusDto) -> Unit) : RunnableWithObject<BaseResponse<CashoutStatusDto>>() {
    override fun run(t: BaseResponse<CashoutStatusDto>) {
        onSuccess(t.data)
    }
}
