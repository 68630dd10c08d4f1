package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.RoadToGloryInfoHolderDto

/**
 * Notifies when the information of the road to glory endpoint arrives.
 */
internal class RoadToGloryInfoSuccessListener(private val onSuccess: (baseResponse: BaseResponse<RoadToGloryInfoHolderDto>?) -> Unit) :
    RunnableWithObject<BaseResponse<RoadToGloryInfoHolderDto>>() {
    override fun run(response: BaseResponse<RoadToGloryInfoHolderDto>?) {
        // The response is forwarded unchanged, even when null, so the callback must handle a
        // missing response itself.
        onSuccess.invoke(response)
    }
}
