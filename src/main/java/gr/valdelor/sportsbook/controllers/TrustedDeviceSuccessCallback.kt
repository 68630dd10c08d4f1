/*
 * Passes the trusted-device payload of a successful response to the caller's onSuccess function.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.social.TrustedDeviceResponseDto

class TrustedDeviceSuccessCallback(
    private val onSuccess: (trustedDeviceResponse: TrustedDeviceResponseDto) -> Unit
): RunnableWithObject<BaseResponse<TrustedDeviceResponseDto>>() {

    override fun run(response: BaseResponse<TrustedDeviceResponseDto>?) {
        // Nothing is called when either the response or its data is null, so the caller hears
        // nothing back in that case.
        response?.let { res ->
            res.data?.let { trustedDeviceResponse ->
                onSuccess(trustedDeviceResponse)
            }
        }

        return
    }
}
