/*
 * Delivers the personalised top markets payload for an event to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.events.TopMarketsForEventDto

class EventTopMarketsPersonalisedSuccessRunnable(
    private val onSuccess: (TopMarketsForEventDto) -> Unit
) : RunnableWithObject<BaseResponse<TopMarketsForEventDto>>() {

    override fun run(response: BaseResponse<TopMarketsForEventDto>?) {
        // A null response ends the call without invoking onSuccess.
        response?.let {
            onSuccess(response.data)
        }
    }
}
