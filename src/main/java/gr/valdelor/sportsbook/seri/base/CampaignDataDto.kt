/*
 * Holds campaign styling values read by Gson and exposes them through getters that replace null
 * with a fallback.
 */
package gr.valdelor.sportsbook.seri.base

import com.google.gson.annotations.SerializedName

data class CampaignDataDto(
    @SerializedName("id")
    private val _id: Int? = 0,
    @SerializedName("color1")
    private val _color1: String? = "",
    @SerializedName("color2")
    private val _color2: String? = "",
    @SerializedName("headerColor")
    private val _headerColor: String? = "",
    @SerializedName("backgroundImage")
    private val _backgroundImage: String? = ""
) {
    val id get() = _id ?: 0
    /**
     * Only null gets the dark hex fallback; an empty string, such as the constructor default, is
     * returned as it is.
     */
    val color1 get() = _color1 ?: "#1c2026"
    val color2 get() = _color2 ?: "#1c2026"
    val headerColor get() = _headerColor ?: "#1c2026"
    val backgroundImage get() = _backgroundImage ?: ""
}
