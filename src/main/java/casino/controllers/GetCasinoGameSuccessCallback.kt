/*
 * Unwraps a casino-game BaseResponse and passes its GameDto to the onSuccess lambda.
 */
package casino.controllers

import casino.models.GameDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse

class GetCasinoGameSuccessCallback(private val onSuccess: (data: GameDto) -> Unit) : RunnableWithObject<BaseResponse<GameDto>>() {

    override fun run(response: BaseResponse<GameDto>?) {
        // Nothing is called when either the response or its data is null.
        response?.data?.let {
            onSuccess(it)
        }
    }

}
