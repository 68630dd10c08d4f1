package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.AvailabilityDto

/**
 * Notifies when the fetching of the special league availability is done successfully.
 */
internal class SpecialLeagueAvailabilitySuccessListener(
    private val onSuccess: (data: AvailabilityDto) -> Unit
) :
    RunnableWithObject<BaseResponse<AvailabilityDto>>() {
    override fun run(response: BaseResponse<AvailabilityDto>?) {
        // A null response is ignored and onSuccess is not called. Only the data field is passed on
        // to the callback.
        response?.let {
            onSuccess.invoke(it.data)
        }
    }
}
