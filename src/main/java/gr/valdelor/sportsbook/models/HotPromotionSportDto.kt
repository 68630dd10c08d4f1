/*
 * Extends NavItemDto with promotion tabs; a null list resolves once, lazily, to an empty list.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class HotPromotionSportDto(
    @SerializedName("tabs") private val _tabs: List<PromotionMarketTabDto>? = null,
) : NavItemDto() {
    val tabs by lazy { _tabs ?: emptyList() }
}
