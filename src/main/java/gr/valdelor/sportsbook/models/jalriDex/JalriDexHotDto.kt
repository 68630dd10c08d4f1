/*
 * Groups the Gson-parsed sections of a hot payload: promoted markets, popular bets, and three
 * league block tabs for matches, players and teams. Every getter returns its field unchanged, so a
 * missing section stays null and callers must check it.
 */
package gr.valdelor.sportsbook.models.jalriDex

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LeagueBlockTabDto
import gr.valdelor.sportsbook.models.PromotionMarketTabContainerDto

data class JalriDexHotDto(
    @SerializedName("hotPromoMarkets")
    private val _promoMarkets: PromotionMarketTabContainerDto? = null,
    @SerializedName("popularBets")
    private val _popularBets: JalriDexPopularBetsDto? = null,
    @SerializedName("matchesSection")
    private val _matchesSection: LeagueBlockTabDto? = null,
    @SerializedName("playersSection")
    private val _playersSection: LeagueBlockTabDto? = null,
    @SerializedName("teamsSection")
    private val _teamsSection: LeagueBlockTabDto? = null
) {
    val promoMarkets get() = _promoMarkets
    val popularBets get() = _popularBets
    val matchesSection get() = _matchesSection
    /**
     * The getter name is plural, but it returns one LeagueBlockTabDto read from the singular
     * playersSection key.
     */
    val playersSections get() = _playersSection
    val teamsSections get() = _teamsSection
}
