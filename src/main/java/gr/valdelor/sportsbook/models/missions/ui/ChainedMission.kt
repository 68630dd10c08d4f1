/*
 * Pairs a mission id and optional section title resource with its OfferCardModel.
 */
package gr.valdelor.sportsbook.models.missions.ui

import androidx.annotation.StringRes
import common.models.offer_card.OfferCardModel

data class ChainedMission(
    val id: Int = 0,
    @StringRes val sectionTitle: Int? = null,
    val cardModel: OfferCardModel = OfferCardModel()
)
