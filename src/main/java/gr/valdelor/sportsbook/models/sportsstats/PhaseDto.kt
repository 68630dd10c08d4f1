/*
 * Holds the JSON content of one phase, mixing table data (headers, groups, legend) with betting
 * data (market types, knockout rounds, market info). Each getter turns a missing value into an
 * empty string, an empty list, 0 or a default MarketInfoDto, so callers can read any part without
 * null checks.
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting
import gr.valdelor.sportsbook.models.sportsstats.knockouts.KnockoutRoundDto

@OpenClassTesting
data class PhaseDto(
    @SerializedName("title") private val title: String? = null,
    @SerializedName("headers") private val headers: List<HeaderDto>? = null,
    @SerializedName("groups") private val groups: List<GroupItemDto>? = null,
    @SerializedName("legend") private val legend: List<FateLegendItemDto>? = null,
    @SerializedName("marketTypes") private val marketTypes: List<MarketTypeDto>? = null,
    @SerializedName("rounds") private val rounds: List<KnockoutRoundDto>? = null,
    @SerializedName("type") private val type: Int? = null,
    @SerializedName("marketInfo") private val marketInfo: MarketInfoDto? = null
) {
    fun getTitle(): String = title.orEmpty()
    fun getHeaders(): List<HeaderDto> = headers.orEmpty()
    fun getGroups(): List<GroupItemDto> = groups.orEmpty()
    fun getLegend(): List<FateLegendItemDto> = legend.orEmpty()
    fun getMarketTypes(): List<MarketTypeDto> = marketTypes.orEmpty()
    fun getType(): Int = type ?: 0
    fun getRounds(): List<KnockoutRoundDto> = rounds.orEmpty()
    /**
     * A missing marketInfo gives a new MarketInfoDto on each call, with id -1, an empty name and
     * close time 0.
     */
    fun getMarketInfo(): MarketInfoDto = marketInfo ?: MarketInfoDto()
}
