/*
 * Nullable fields that Gson reads sit behind non-null getters, so callers get fallback values
 * instead of null.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

data class StreamOverlaySettings(
    @SerializedName("displayedMarketsLimit") private val _displayedMarketsLimit: Int? = null,
    @SerializedName("availableMarketsPerSport") private val _availableMarketsPerSport: Map<Int, List<Int>>? = emptyMap()
) {
    /**
     * Gives 5 when the JSON leaves out the limit or sends null.
     */
    val displayedMarketsLimit: Int
        get() = _displayedMarketsLimit ?: DEFAULT_MARKET_LIMIT

    /**
     * An explicit JSON null here still yields an empty map.
     */
    val availableMarketsPerSport: Map<Int, List<Int>>
        get() = _availableMarketsPerSport ?: emptyMap()

    companion object {
        private const val DEFAULT_MARKET_LIMIT = 5
    }
}
