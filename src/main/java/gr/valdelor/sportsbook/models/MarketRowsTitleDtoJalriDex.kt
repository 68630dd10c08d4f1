/*
 * Reads a row title from JSON fields title, isBold and isMobileHidden into private nullable
 * properties. The public getters turn a null into an empty string or false.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class MarketRowsTitleDtoJalriDex(
    @SerializedName("title") private val _title: String? = "",
    @SerializedName("isBold") private val _isBold: Boolean? = false,
    @SerializedName("isMobileHidden") private val _isMobileHidden: Boolean? = false,
) {
    val title get() = _title ?: ""
    val isBold get() = _isBold ?: false
    val isMobileHidden get() = _isMobileHidden ?: false
}
