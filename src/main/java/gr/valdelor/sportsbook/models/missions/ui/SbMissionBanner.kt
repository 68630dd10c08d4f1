package gr.valdelor.sportsbook.models.missions.ui

import common.models.offer_card.HeroOfferCardModel

/**
 * Represents how to display the whole banner image
 * @property cardModel how to display the banner texts
 * @property expirationTime the expiration of the banner
 * @property backgroundImageUrl the background image of the banner
 */
data class SbMissionBanner(
    val cardModel: HeroOfferCardModel = HeroOfferCardModel(),
    val expirationTime: Long = 0,
    val backgroundImageUrl: String = ""
)
