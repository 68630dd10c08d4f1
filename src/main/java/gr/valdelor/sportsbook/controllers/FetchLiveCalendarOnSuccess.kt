/*
 * Passes the list of EventDto carried by a successful live calendar response to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.events.EventDto

class FetchLiveCalendarOnSuccess(
    private val onSuccess: (List<EventDto>) -> Unit
) : RunnableWithObject<BaseResponse<List<EventDto>>>() {

    override fun run(response: BaseResponse<List<EventDto>>?) {
        // On a null response nothing is called.
        response?.let { onSuccess(it.data) }
    }
}
