/*
 * Wraps the Gson-parsed tabs list; a missing or null list reads as empty.
 */
package gr.valdelor.sportsbook.models.hottab

import com.google.gson.annotations.SerializedName

data class HotTabCrossPromotionsDto(
    @SerializedName("tabs")
    private val tabs: List<CrossPromotionDto>? = null
) {
    fun getCrossPromotionTabs(): List<CrossPromotionDto> = tabs.orEmpty()
}
