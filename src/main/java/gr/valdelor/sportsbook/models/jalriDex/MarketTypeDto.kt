/*
 * Holds a market type with display text from "d" and an identifier from "i", each empty when
 * absent.
 */
package gr.valdelor.sportsbook.models.jalriDex

import com.google.gson.annotations.SerializedName

data class MarketTypeDto(
    @SerializedName("d")
    private val _name: String? = null,
    @SerializedName("i")
    private val _marketType: String? = null
) {
    val name get() = _name ?: ""
    val marketType get() = _marketType ?: ""
}
