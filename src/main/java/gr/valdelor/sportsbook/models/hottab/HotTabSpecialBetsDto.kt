/*
 * Wraps Gson-parsed special bet cards; a missing cards key yields an empty list from the getter.
 */
package gr.valdelor.sportsbook.models.hottab

import com.google.gson.annotations.SerializedName

data class HotTabSpecialBetsDto(
    @SerializedName("cards")
    private val cards: List<SpecialBetDto>? = null
) {
    fun getSpecialBetsCards(): List<SpecialBetDto> = cards.orEmpty()
}
