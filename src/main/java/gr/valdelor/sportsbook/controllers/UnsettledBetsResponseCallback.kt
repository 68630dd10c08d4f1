/*
 * Delivers the whole unsettled-bets BaseResponse to onSuccess, not just its data, so the caller
 * can read the envelope too.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.BetsDto

class UnsettledBetsResponseCallback(
    private val onSuccess: (response: BaseResponse<BetsDto>) -> Unit
) : RunnableWithObject<BaseResponse<BetsDto>>() {

    override fun run(response: BaseResponse<BetsDto>?) {
        // Null responses are ignored.
        response?.let { onSuccess(it) }
    }
}
