/*
 * Groups a titled set of promotion sports. The title falls back to an empty string, and the sports
 * list is computed once, lazily, defaulting to empty.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class HotPromotionSportsContainerDto(
    @SerializedName("t") private val _title: String? = null,
    @SerializedName("img") private val _imageName: String? = null,
    @SerializedName("s") private val _sports: List<HotPromotionSportDto>? = null,
) {
    val title: String get() = _title ?: ""
    val sports by lazy { _sports ?: emptyList() }
}
