/*
 * Holds a Gson-parsed legend entry whose getters turn a null id, color map or description into 0,
 * an empty map or an empty string.
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName

data class FateLegendItemDto(
    @SerializedName("id")
    private val id: Int? = 0,
    @SerializedName("color")
    private val color: Map<String, String>? = emptyMap(),
    @SerializedName("description")
    private val description: String? = ""
) {
    fun getId(): Int = id ?: 0

    fun getColor(): Map<String, String> = color ?: emptyMap()

    fun getDescription(): String = description ?: ""
}
