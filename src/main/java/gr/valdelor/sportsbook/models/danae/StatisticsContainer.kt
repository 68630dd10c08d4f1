package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

/**
 * The map [sportMarketTypeMappings] contains Map of [StatisticsType] by Sport in first step and Market in second step
 */
data class StatisticsContainer(
    @SerializedName("sportMarketTypeMappings") val sportMarketTypeMappings: Map<Int, Map<Int, List<StatisticsType>>>? = null
)
