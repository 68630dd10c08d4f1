/*
 * Holds a league's theme images and two colors as Gson reads them. The two image paths are private
 * and exposed read-only, and unlike the outer asset getters they can return null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LeagueThemeAssetsDto(
	@SerializedName("backgroundImagePathTemplate")
	private val backgroundImagePath: String? = null,
	@SerializedName("bottomBorderImagePathTemplate")
	private val bottomBorderImagePathTemplate: String? = null,
	@SerializedName("color1")
	val color1: AssetsColorDto? = null,
	@SerializedName("color2")
	val color2: AssetsColorDto? = null
) {
	fun getBackgroundImagePath(): String? = backgroundImagePath

	val bottomBorderImagePath get() = bottomBorderImagePathTemplate
}
