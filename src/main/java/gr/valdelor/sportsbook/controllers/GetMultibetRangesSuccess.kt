/*
 * Unwraps the multibet range data from a BaseResponse and passes it to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.MultibetRangesDto

class GetMultibetRangesSuccess(private val onSuccess: (MultibetRangesDto) -> Unit) : RunnableWithObject<BaseResponse<MultibetRangesDto>>() {
    public override fun run(response: BaseResponse<MultibetRangesDto>?) {
        // Returning early on a null response means onSuccess is not called at all.
        if (response == null) return
        onSuccess(response.data)
    }
}
