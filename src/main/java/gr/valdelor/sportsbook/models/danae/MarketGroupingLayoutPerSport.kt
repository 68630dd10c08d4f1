/*
 * Two nullable integer lists, read by Gson from same-named JSON keys and defaulting to empty.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

data class MarketGroupingLayoutPerSport(
    @SerializedName("marketsWithoutGrouping")
    val marketsWithoutGrouping: List<Int>? = emptyList(),
    @SerializedName("marketsWithoutSource")
    val marketsWithoutSource: List<Int>? = emptyList()
)
