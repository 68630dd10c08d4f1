/*
 * Tags the fetched limits data with the type given at construction, then passes that same object
 * to the callback.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.ResponseLimitsContainerDto

class FetchTimeLossLimitsSuccessHandler(private val type:Int, private val onSuccess: (ResponseLimitsContainerDto) -> Unit) : RunnableWithObject<BaseResponse<ResponseLimitsContainerDto>>() {

    override fun run(limitsState: BaseResponse<ResponseLimitsContainerDto>) {
        limitsState.data.apply {
            // The qualified this picks the handler's type; inside apply a bare name would resolve
            // to the data object's own property.
            this.type = this@FetchTimeLossLimitsSuccessHandler.type
            onSuccess(this)
        }
    }
}
