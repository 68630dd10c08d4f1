/*
 * Unwraps the multibet suggestions from a BaseResponse and passes them to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.MultibetDto

class GetMultibetSuggestionsSuccess(private val onSuccess: (MultibetDto) -> Unit) : RunnableWithObject<BaseResponse<MultibetDto>>() {
    public override fun run(response: BaseResponse<MultibetDto>?) {
        // When the response is null, run returns and onSuccess is skipped.
        if (response == null) return
        onSuccess(response.data)
    }
}
