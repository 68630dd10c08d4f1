/*
 * Parses the WithLayoutRedesign JSON flag; the getter reports false when the flag is missing or
 * null.
 */
package common.models.sportsbook

import com.google.gson.annotations.SerializedName

data class LeagueGroupingFeatureDto(
    @SerializedName("WithLayoutRedesign")
    private val withLayoutRedesign: Boolean? = false
) {
    fun getWithLayoutRedesign(): Boolean = withLayoutRedesign ?: false
}
