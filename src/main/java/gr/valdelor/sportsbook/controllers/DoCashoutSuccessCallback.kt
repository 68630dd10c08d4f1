/*
 * Unwraps the CashoutStatusDto from a successful response's data and hands it to the handler given
 * at construction.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.models.CashoutStatusDto

class DoCashoutSuccessCallback(
    private val onSuccess: (cashOutStatusDto: CashoutStatusDto) -> Unit
) : RunnableWithObject<BaseResponse<CashoutStatusDto>>() {

    override fun run(t: BaseResponse<CashoutStatusDto>) {
        onSuccess(t.data)
    }
}
