/*
 * Tags a deposit limits payload with the type given at construction, then hands it to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.ResponseLimitsContainerDto

class DepositLimitsSuccessRunnable(
    private val type: Int,
    private val onSuccess: (ResponseLimitsContainerDto) -> Unit
) : RunnableWithObject<BaseResponse<ResponseLimitsContainerDto>>() {

    override fun run(response: BaseResponse<ResponseLimitsContainerDto>) {
        // apply changes the payload object itself, so the type must be set before the callback
        // below reads it.
        response.data.apply {
            this.type = this@DepositLimitsSuccessRunnable.type
        }
        onSuccess(response.data)
    }
}
