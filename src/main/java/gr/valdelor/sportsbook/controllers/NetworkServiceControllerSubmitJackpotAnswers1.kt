/*
 * Unwraps the jackpot submission result from a non-null response and passes it to the success
 * callback. A null response is dropped, with no callback run and no error reported here.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.JackPotSubmitResponseDto

class NetworkServiceControllerSubmitJackpotAnswers1(private val onSuccess: (JackPotSubmitResponseDto) -> Unit) : RunnableWithObject<BaseResponse<JackPotSubmitResponseDto>>() {
    override fun run(response: BaseResponse<JackPotSubmitResponseDto>?) {
        response ?. let {
            onSuccess(it.data)
        }
    }
}
