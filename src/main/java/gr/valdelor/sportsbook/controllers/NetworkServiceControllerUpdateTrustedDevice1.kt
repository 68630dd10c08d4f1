/*
 * Wraps a success lambda as a callback that pulls the TrustedDeviceResponseDto out of a
 * BaseResponse.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.social.TrustedDeviceResponseDto

class NetworkServiceControllerUpdateTrustedDevice1 (private val onSuccess: (TrustedDeviceResponseDto) -> Unit) : RunnableWithObject<BaseResponse<TrustedDeviceResponseDto>>(){
    override fun run(response: BaseResponse<TrustedDeviceResponseDto>?) {
        // A null response and a null data field both skip onSuccess, so the lambda only receives a
        // non-null DTO.
        response?.data?.let {
            onSuccess(it)
        }
    }
}
