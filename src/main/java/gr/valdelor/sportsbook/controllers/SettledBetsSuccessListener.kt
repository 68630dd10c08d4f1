/*
 * Forwards the data of a settled-bets BaseResponse to onSuccess, and skips the callback without
 * any signal when the response itself is null.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.BetsDto

class SettledBetsSuccessListener(private val onSuccess: (BetsDto) -> Unit) :
    RunnableWithObject<BaseResponse<BetsDto>>() {

    override fun run(response: BaseResponse<BetsDto>?) {
        response?.let {
            onSuccess.invoke(it.data)
        }
    }
}
