/*
 * Extracts the result string from a Volley SocialProviderResponseDto response and passes it to
 * onSuccess only when the string has content.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.social.SocialProviderResponseDto

/**
 * Notifies when a non-empty redirection url is received.
 */
internal class SocialProviderRedirectionSuccessListener(private val onSuccess: (url: String) -> Unit) :
    RunnableWithObject<BaseResponse<SocialProviderResponseDto>>() {
    override fun run(response: BaseResponse<SocialProviderResponseDto>?) {
        response?.let {
            // A null response, null data or an empty result all end without a callback; a blank
            // string such as " " still passes isNotEmpty.
            if (it.data != null && it.data.result.isNotEmpty()) {
                onSuccess.invoke(it.data.result)
            }
        }
    }
}
