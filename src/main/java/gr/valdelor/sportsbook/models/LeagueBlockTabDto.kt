/*
 * Maps one tab's blocks, title, icon and id from JSON via Gson. Each getter returns the stored
 * value, or an empty list or empty string when it is null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class LeagueBlockTabDto(
    @SerializedName("blocks")
    private val _blocksTabs: List<LeagueBlockDto>? = ArrayList(),
    @SerializedName("title")
    private val _title: String? = "",
    @SerializedName("icon")
    private val _icon: String? = "",
    @SerializedName("id")
    private val _id: String? = "",
) {
    fun getLeagueBlocks(): List<LeagueBlockDto> =
        _blocksTabs ?: ArrayList()

    fun getTitle(): String =
        _title ?: ""

    fun getId(): String =
        _id ?: ""

    fun getIcon(): String =
        _icon ?: ""
}
