/*
 * Passes the unified offer data from a non-null response envelope straight to the supplied
 * callback; unlike the coroutine handlers, no error state is built here.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

class FetchUnifiedDetailedOfferSuccessHandler(private val onSuccess: (BetAdUnifiedOfferDto) -> Unit) : RunnableWithObject<BaseResponse<BetAdUnifiedOfferDto>>() {

    override fun run(betAdUnifiedOfferDtoBaseResponse: BaseResponse<BetAdUnifiedOfferDto>) {
        onSuccess(betAdUnifiedOfferDtoBaseResponse.data)
    }
}
