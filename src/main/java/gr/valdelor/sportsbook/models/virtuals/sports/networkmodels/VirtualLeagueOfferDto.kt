/*
 * Carries one league's id, its event offers and an article, with getters that turn null fields
 * into empty values.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import common.models.BaseModelDto
import gr.valdelor.sportsbook.models.EventIdOfferDto

data class VirtualLeagueOfferDto(
        private var lid: String? = "",
        private var data: List<EventIdOfferDto>? = emptyList(),
        private var article: VirtualArticle? = VirtualArticle()
) : BaseModelDto() {

    val leagueId get() = lid.orEmpty()
    val leagueOffersList get() = data.orEmpty()
    /**
     * A null article yields a new empty VirtualArticle on each call, so callers never receive
     * null.
     */
    fun getArticle(): VirtualArticle = article ?: VirtualArticle()

    override fun toString(): String {
        return "VirtualLeagueOfferDto(" +
                       "lid=$lid, " +
                       "data=$data, " +
                       "article=$article)"
    }

    override fun initModelMap() {
        initModelMap(this)
    }
}
