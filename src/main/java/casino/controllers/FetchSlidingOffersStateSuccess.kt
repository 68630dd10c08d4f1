/*
 * Ends a suspended sliding-offers request on success by digging the slidingOffers list out of the
 * nested response and resuming the coroutine with NetworkState.Success.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.OffersSectionDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchSlidingOffersStateSuccess(
    private val continuation: CancellableContinuation<NetworkState<List<BetAdUnifiedOfferDto>?>>
) : RunnableWithObject<BaseResponse<OffersSectionDto>>() {
    override fun run(response: BaseResponse<OffersSectionDto>?) {
        // A missing link anywhere in response, data, offersSection or slidingOffers resumes with
        // Success(null), not with an empty list and not with an Error.
        continuation.resume(NetworkState.Success(response?.data?.offersSection?.slidingOffers))
    }
}
