/*
 * Immutable offer state: league offer availability, the offer data and the icon-viewed flag, all
 * defaulting to empty.
 */
package common.presenters

import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualLeagueOfferDto

data class OffersState(
    val isLeagueOfferAvailable: Boolean = false,
    val leagueOffers: VirtualLeagueOfferDto = VirtualLeagueOfferDto(),
    val isOfferIconViewed: Boolean = false
)
