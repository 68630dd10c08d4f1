/*
 * Delivers the changed multibet suggestion from a BaseResponse to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.MultibetDto

class GetMultibetSuggestionsChangeSuccess(private val onSuccess: (MultibetDto) -> Unit): RunnableWithObject<BaseResponse<MultibetDto>>() {
    public override fun run(response: BaseResponse<MultibetDto>?) {
        // Null responses are dropped here, leaving onSuccess uncalled.
        if (response == null) return
        onSuccess(response.data)
    }
}
