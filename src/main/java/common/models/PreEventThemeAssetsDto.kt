/*
 * Holds optional pre-event theme assets from JSON: a background image path read from
 * backgroundImagePathTemplate and two colours, all nullable.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PreEventThemeAssetsDto(
    @SerializedName("backgroundImagePathTemplate")
    val backgroundImagePath: String? = null,
    @SerializedName("color1")
    val color1: AssetsColorDto? = null,
    @SerializedName("color2")
    val color2: AssetsColorDto? = null
)
