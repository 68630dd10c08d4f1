/*
 * Holds live event layout settings read with Gson, each key named by a SerializedName equal to its
 * property name.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

data class LiveEventLayout(
    @SerializedName("marketGroupingLayoutPerSport") val marketGroupingLayoutPerSport: Map<Int, MarketGroupingLayoutPerSport>? = emptyMap(),
    @SerializedName("streamOverlaySettings") val streamOverlaySettings: StreamOverlaySettings? = StreamOverlaySettings(),
    @SerializedName("marketsTableLayoutRules") val marketsTableLayoutRules: MarketRulesContainer? = null,
    @SerializedName("enhancedOddsMarketType") val enhancedOddsMarketType: Map<Int, List<Int>>? = null,
    @SerializedName("statisticsLayout") val statisticsLayout: StatisticsContainer? = null
)
