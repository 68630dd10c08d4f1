/*
 * Delivers the data of a jackpot response to the success callback.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.JackPotDto

@Suppress("MemberVisibilityCanBePrivate")
internal class JackpotSuccessRunnable(
    private val onSuccess: (JackPotDto) -> Unit
) : RunnableWithObject<BaseResponse<JackPotDto>>() {
    override fun run(response: BaseResponse<JackPotDto>?) {
        // When the response is null, the callback is skipped and nothing is reported.
        if(response != null ) {
            onSuccess(response.data)
        }
    }
}
