/*
 * Success callback that hands the data of a BaseResponse of SelfExclusionUpdateDto straight to the
 * given lambda.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.models.SelfExclusionUpdateDto

class NetworkServiceControllerUpdateSelfExclusionState1 (private val onSuccess: (SelfExclusionUpdateDto) -> Unit) : RunnableWithObject<BaseResponse<SelfExclusionUpdateDto>>(){
    /**
     * The response is typed as non-null, and its data is read with no null check.
     */
    override fun run(response: BaseResponse<SelfExclusionUpdateDto>) {
        onSuccess(response.data)
    }
}
