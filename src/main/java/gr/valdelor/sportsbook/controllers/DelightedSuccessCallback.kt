/*
 * Delivers the DelightedResponseDto carried by a response to the caller's lambda.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.DelightedResponseDto

class DelightedSuccessCallback(private val onSuccess: (DelightedResponseDto) -> Unit): RunnableWithObject<BaseResponse<DelightedResponseDto>>() {
    override fun run(delightedResponseResponse: BaseResponse<DelightedResponseDto>?) {
        // A null response is dropped silently: onSuccess is not called and no error callback runs.
        if (delightedResponseResponse != null) {
            onSuccess(delightedResponseResponse.data)
        }
    }
}
