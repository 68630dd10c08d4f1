package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.models.SelfExclusionHolderDto

/**
 * The callback takes a nullable SelfExclusionHolderDto, so it must handle absent data itself.
 */
class SelfExclusionStateSuccessListener(private val onSuccess: (SelfExclusionHolderDto?) -> Unit)
    : RunnableWithObject<BaseResponse<gr.valdelor.sportsbook.models.SelfExclusionHolderDto>>() {

    override fun run(t: BaseResponse<gr.valdelor.sportsbook.models.SelfExclusionHolderDto>) {
        onSuccess(t.data)
    }
}
