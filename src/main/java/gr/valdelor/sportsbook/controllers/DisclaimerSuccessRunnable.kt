/*
 * Passes a disclaimer response's data to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.DisclaimerDto

class DisclaimerSuccessRunnable(
    private val onSuccess: (DisclaimerDto) -> Unit
) : RunnableWithObject<BaseResponse<DisclaimerDto>>() {

    override fun run(response: BaseResponse<DisclaimerDto>?) {
        // When the response is null nothing happens, so the caller never hears back.
        response?.let {
            onSuccess(response.data)
        }
    }
}
