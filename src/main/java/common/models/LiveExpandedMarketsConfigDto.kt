/*
 * Exposes Gson's expandedMarkets set, and substitutes a new empty set whenever the parsed value is
 * null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LiveExpandedMarketsConfigDto(
    @SerializedName("expandedMarkets")
    private val _expandedMarkets: HashSet<String>? = HashSet()
) {
    val expandedMarkets get() = _expandedMarkets ?: HashSet()
}
