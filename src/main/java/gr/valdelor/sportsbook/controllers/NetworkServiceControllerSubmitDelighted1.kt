/*
 * Takes the DelightedResponseDto out of a non-null response and hands it to the success callback.
 * When the response is null, nothing is called.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.DelightedResponseDto

class NetworkServiceControllerSubmitDelighted1(private val onSuccess: (DelightedResponseDto) -> Unit) : RunnableWithObject<BaseResponse<DelightedResponseDto>>() {
    override fun run(delightedResponse: BaseResponse<DelightedResponseDto>?) {
        delightedResponse  ?. let {
            onSuccess(it.data)
        }
    }
}
