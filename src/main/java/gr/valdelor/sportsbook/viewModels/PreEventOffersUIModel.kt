/*
 * Builds the offers model for a pre-event screen from one of three sources: offers for one market,
 * event-level header offers, or virtual league offers. The factories turn each source item into an
 * EventIdOfferUIModel. When the nullable DTO is missing, they fall back to empty strings and an
 * empty list. Lazy properties then derive a description and an icon, plus View visibility flags
 * for each, from the offers list.
 */
package gr.valdelor.sportsbook.viewModels

import android.view.View
import gr.valdelor.sportsbook.models.EventIdOfferDto
import gr.valdelor.sportsbook.models.EventIdOffersDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualLeagueOfferDto

data class PreEventOffersUIModel(
    val offersArticleId: String = "",
    val offersArticleTitle: String = "",
    val offers: List<EventIdOfferUIModel> = emptyList()
) {
    companion object {
        fun createPreEventOffersViewModel(
            eventIdOffersDto: EventIdOffersDto?,
            marketId: String?
        ): PreEventOffersUIModel {
            // If the DTO is null or offerMarkets has no list for marketId, offers becomes empty
            // rather than null.
            val offers = eventIdOffersDto?.offerMarkets?.get(marketId)?.map { EventIdOfferUIModel(it) } ?: emptyList()

            return PreEventOffersUIModel(
                eventIdOffersDto?.articleId ?: "",
                eventIdOffersDto?.articleTitle ?: "",
                offers
            )
        }

        fun createPreEventOffersViewModelForHeader(
            eventIdOffersDto: EventIdOffersDto?
        ): PreEventOffersUIModel {
            // Null entries are dropped. The return@mapNotNull exits only the lambda, so a list [a,
            // null, b] yields two models.
            val offers = eventIdOffersDto?.eventOffers?.mapNotNull { EventIdOfferUIModel(it ?: return@mapNotNull null) } ?: emptyList()
            return PreEventOffersUIModel(
                eventIdOffersDto?.articleId ?: "",
                eventIdOffersDto?.articleTitle ?: "",
                offers
            )
        }

        fun createPreEventOffersViewModelForVirtuals(
            virtualLeagueOfferDto: VirtualLeagueOfferDto
        ): PreEventOffersUIModel {
            return PreEventOffersUIModel(
                virtualLeagueOfferDto.getArticle().getArticleId(),
                virtualLeagueOfferDto.getArticle().getArticleTitle(),
                virtualLeagueOfferDto.leagueOffersList.mapNotNull { EventIdOfferUIModel(it ?: return@mapNotNull null) }
            )
        }
    }

    val singleOfferDescription by lazy {
        // The description is shown only when there is exactly one offer. With zero or two or more
        // offers it is null.
        if (offers.size == 1) offers.getOrNull(0)?.description else null
    }

    val singleOfferDescriptionVisibility: Int by lazy {
        // A null or empty description hides the view.
        if (singleOfferDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    val headerOfferDrawableRes by lazy {
        // The header icon comes from the first offer whatever the list size. An empty list gives
        // null, which hides it through the visibility flag below.
        offers.getOrNull(0)?.drawableRes
    }

    val headerOfferDrawableResVisibility: Int by lazy {
        if (headerOfferDrawableRes == null) View.GONE else View.VISIBLE
    }
}
