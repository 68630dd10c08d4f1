/*
 * Describes an offer card's title, label, image, stake text, progress and rewards; by default it
 * is AVAILABLE with no rewards.
 */
package common.models.offer_card

import common.models.rewards.Reward
import gr.valdelor.sportsbook.models.missions.ui.OfferProgress

data class OfferCardModel(
    val title: String = "",
    val label: OfferCardLabel = OfferCardLabel(),
    val imageUrl: String = "",
    val stakeText: String = "",
    val progress: OfferProgress = OfferProgress(),
    val rewards: List<Reward> = emptyList(),
    val state: OfferCardState = OfferCardState.AVAILABLE
)
