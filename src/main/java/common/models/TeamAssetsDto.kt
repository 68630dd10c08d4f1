/*
 * Gson-mapped team artwork and colour data whose accessors never return null, falling back to an
 * empty path template or a default AssetsColorDto.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class TeamAssetsDto(
    @SerializedName("teamLogoImagePathTemplate") private val teamLogoImagePathTemplate: String? = null,
    @SerializedName("teamLargeLogoImagePathTemplate") private val teamLargeLogoImagePathTemplate: String? = null,
    @SerializedName("jerseyColor") private val jerseyColor: AssetsColorDto? = null
) {
    fun getTeamLogoImagePathTemplate(): String = teamLogoImagePathTemplate ?: ""

    fun geTeamLargeLogoImagePathTemplate(): String = teamLargeLogoImagePathTemplate ?: ""

    /**
     * When jerseyColor is null, each call builds a new AssetsColorDto, so repeated calls give
     * separate instances.
     */
    fun getJerseyColor(): AssetsColorDto = jerseyColor ?: AssetsColorDto()

}
