/*
 * Wraps a single league offer, which may be null, and builds its model map through
 * initModelMap(this).
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import common.models.BaseModelDto

data class VirtualOffersDto(
        private val league: VirtualLeagueOfferDto? = null

) : BaseModelDto() {

    val leagueOffers: VirtualLeagueOfferDto? get() = league

    override fun toString(): String {
        return "VirtualOffersDto(league=$league)"
    }

    override fun initModelMap() {
        initModelMap(this)
    }
}
