/*
 * Passes the data of a cross-sell response to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.CrossSellDto

class CrossSellSuccessRunnable(
    private val onSuccess: (CrossSellDto) -> Unit
) : RunnableWithObject<BaseResponse<CrossSellDto>>() {

    override fun run(response: BaseResponse<CrossSellDto>?) {
        // Skips the callback entirely when the response is null.
        response?.let {
            onSuccess(response.data)
        }
    }
}
