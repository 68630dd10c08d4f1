/*
 * Unwraps a limits response and sets its type to the value given at construction. It then hands
 * the payload to the success lambda.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.models.ResponseLimitsContainerDto

class LossLimitsSuccessListener(private val type: Int,
                                private val onSuccess: (ResponseLimitsContainerDto) -> Unit)
    : RunnableWithObject<BaseResponse<ResponseLimitsContainerDto>>() {
    override fun run(t: BaseResponse<ResponseLimitsContainerDto>) {
        // This writes into the response's data object itself, so the receiver sees the caller's
        // type on the payload it gets.
        t.data.type = type
        onSuccess(t.data)
    }
}
