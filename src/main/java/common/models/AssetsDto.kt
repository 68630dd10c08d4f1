/*
 * Holds league and region asset maps keyed by string; the getters return an empty map when a map
 * is absent.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class AssetsDto(
    @SerializedName("leagues")
    private val leagues: Map<String, LeagueAssetsOuterDto>? = null,

    @SerializedName("regions")
    private val regions: Map<String, RegionAssetsDto>? = null
) {
    fun getLeagues(): Map<String, LeagueAssetsOuterDto> = leagues.orEmpty()

    fun getRegions(): Map<String, RegionAssetsDto> = regions.orEmpty()
}
