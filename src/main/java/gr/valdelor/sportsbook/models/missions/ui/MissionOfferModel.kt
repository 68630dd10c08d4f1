/*
 * Holds one mission offer for display: its offer card, timing, start date, and whether it is first
 * or last of its kind.
 */
package gr.valdelor.sportsbook.models.missions.ui

import common.models.offer_card.OfferCardModel
import java.util.Date

data class MissionOfferModel(
    val id: Int = 0,
    val offerCardModel: OfferCardModel = OfferCardModel(),
    val startsInMs: Long = 0,
    val endsInMs: Long = 0,
    val startDate: Date = Date(),
    val firstOfKind: Boolean = false,
    val lastOfKind: Boolean = false
)
