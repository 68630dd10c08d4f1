/*
 * Forwards the LiveEventHolderDto payload of a successful live event response to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.events.LiveEventHolderDto

class FetchLiveEventOnSuccess(
    private val onSuccess: (LiveEventHolderDto) -> Unit
) : RunnableWithObject<BaseResponse<LiveEventHolderDto>>() {

    override fun run(response: BaseResponse<LiveEventHolderDto>?) {
        // A null response is skipped without calling anything.
        response?.let { onSuccess(it.data) }
    }
}
