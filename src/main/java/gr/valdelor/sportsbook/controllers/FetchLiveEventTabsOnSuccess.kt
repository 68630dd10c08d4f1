/*
 * Hands the MarketsFilterDto of a successful live event tabs response to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.MarketsFilterDto

class FetchLiveEventTabsOnSuccess(
    private val onSuccess: (MarketsFilterDto) -> Unit
) : RunnableWithObject<BaseResponse<MarketsFilterDto>>() {

    override fun run(response: BaseResponse<MarketsFilterDto>?) {
        // Nothing happens for a null response, and no error path is triggered.
        response?.let { onSuccess(it.data) }
    }

}
