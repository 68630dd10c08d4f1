/*
 * Unwraps a virtuals response down to its event list and passes that list to onSuccess, so callers
 * work only with VirtualEventDto items.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualEventDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto

class VirtualEventSuccessCallback(
    private val onSuccess: (events: List<VirtualEventDto>) -> Unit
) : RunnableWithObject<BaseResponse<VirtualsDto>>() {

    override fun run(response: BaseResponse<VirtualsDto>) {
        // Reads two levels, data and then event, with no null checks.
        onSuccess(response.data.event)
    }
}
