/*
 * Wraps a success lambda as a callback that takes the SocialAccountVerificationDto out of a
 * BaseResponse.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.social.SocialAccountVerificationDto

class NetworkServiceControllerVerifyAccountWithMitId1 (private val onSuccess: (SocialAccountVerificationDto) -> Unit): RunnableWithObject<BaseResponse<SocialAccountVerificationDto>>() {
    override fun run(response: BaseResponse<SocialAccountVerificationDto>?) {
        // onSuccess runs only when both the response and its data are non-null. Otherwise nothing
        // happens.
        response?.data?.let {
            onSuccess(it)
        }
    }
}
