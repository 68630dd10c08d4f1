/*
 * Parses one component entry via Gson; each getter replaces a null field with a fixed default.
 */
package gr.valdelor.sportsbook.models.hottab

import com.google.gson.annotations.SerializedName

data class HotTabComponentDto(
    @SerializedName("type")
    private val type: Int?,
    @SerializedName("url")
    private val url: String?,
    @SerializedName("redirectTab")
    private val redirectTab: String?
) {
    /**
     * An absent type reads as -1.
     */
    fun getType(): Int = type ?: -1

    fun getUrl(): String = url.orEmpty()

    fun getRedirectTab(): String = redirectTab.orEmpty()
}
