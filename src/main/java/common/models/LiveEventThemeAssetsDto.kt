/*
 * Holds a live event theme's Gson-mapped background image path template and two optional colors.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LiveEventThemeAssetsDto(
    @SerializedName("backgroundImagePathTemplate")
    val backgroundImagePath: String? = null,
    @SerializedName("color1")
    val color1: AssetsColorDto? = null,
    @SerializedName("color2")
    val color2: AssetsColorDto? = null
)
