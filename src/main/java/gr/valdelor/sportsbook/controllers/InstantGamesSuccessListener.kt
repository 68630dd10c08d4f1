/*
 * Passes the instant games content from a successful response to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.virtuals.instantgames.InstantGamesContentDto

class InstantGamesSuccessListener(private val onSuccess: (response: InstantGamesContentDto) -> Unit) :
    RunnableWithObject<BaseResponse<InstantGamesContentDto>>() {
    override fun run(baseResponse: BaseResponse<InstantGamesContentDto>) {
        // Only the data field reaches the callback, and the other BaseResponse fields are
        // discarded.
        onSuccess(baseResponse.data)
    }
}
