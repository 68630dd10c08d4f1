/*
 * Describes a hero offer card; by default it is ACTIVE, with an ENDS_IN timer and blank text.
 */
package common.models.offer_card

import loyalty.customviews.common.timer.TimerType

data class HeroOfferCardModel(
    val title: String = "",
    val label: OfferCardLabel = OfferCardLabel(),
    val imageUrl: String = "",
    val state: HeroOfferCardState = HeroOfferCardState.ACTIVE,
    val timerType: TimerType = TimerType.ENDS_IN
)
