/*
 * Hands an event response's EventIdDto to onSuccess; the callback is optional, and a null one
 * makes run do nothing.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.EventIdDto

class EventSuccessRunnable(
    private val onSuccess: ((EventIdDto) -> Unit)?
) : RunnableWithObject<BaseResponse<EventIdDto>>() {

    override fun run(response: BaseResponse<EventIdDto>) {
        onSuccess?.invoke(response.data)
    }
}
