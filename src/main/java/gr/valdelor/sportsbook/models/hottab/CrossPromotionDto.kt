/*
 * Parses one cross-promotion entry from JSON via Gson; the getters turn a missing title or url
 * into an empty string.
 */
package gr.valdelor.sportsbook.models.hottab

import com.google.gson.annotations.SerializedName

data class CrossPromotionDto(
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("url")
    private val url: String? = null,
    @SerializedName("icon")
    val icon: HotTabImageDto? = null
) {
    fun getTitle(): String = title.orEmpty()

    fun getUrl(): String = url.orEmpty()
}
