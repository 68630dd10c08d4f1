/*
 * Hands the instant game container from a successful response to the onSuccess callback.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.virtuals.instantgames.InstantGameContainerDto

class InstantGameSuccessListener(private val onSuccess: (game: InstantGameContainerDto) -> Unit) :
    RunnableWithObject<BaseResponse<InstantGameContainerDto>>() {
    override fun run(instantGameBaseResponse: BaseResponse<InstantGameContainerDto>) {
        // The BaseResponse wrapper is unwrapped here, so the callback sees only its data.
        onSuccess(instantGameBaseResponse.data)
    }
}
