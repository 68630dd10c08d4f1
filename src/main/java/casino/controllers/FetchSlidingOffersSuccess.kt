/*
 * Callback form of the sliding-offers success path: it pulls the slidingOffers list out of the
 * nested response and hands it to onSuccess.
 */
package casino.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import casino.models.OffersSectionDto
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

internal class FetchSlidingOffersSuccess(
    private val onSuccess: (List<BetAdUnifiedOfferDto>) -> Unit,
) : RunnableWithObject<BaseResponse<OffersSectionDto>>() {
    override fun run(response: BaseResponse<OffersSectionDto>) {
        // orEmpty turns a null at any level into an empty list, so onSuccess runs for every
        // response.
        onSuccess(response.data?.offersSection?.slidingOffers.orEmpty())
    }
}
