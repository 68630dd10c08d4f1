/*
 * Describes a special-bet card from JSON: the title and event id fall back to an empty string,
 * while the public image and market may still be null.
 */
package gr.valdelor.sportsbook.models.hottab

import com.google.gson.annotations.SerializedName

data class SpecialBetDto(
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("eventId")
    private val eventId: String? = null,
    @SerializedName("cardImage")
    val cardImage: HotTabImageDto? = null,
    @SerializedName("market")
    val market: MarketSpecialBetDto? = null
) {
    fun getTitle() = this.title ?: ""

    fun getEventId() = this.eventId ?: ""
}
