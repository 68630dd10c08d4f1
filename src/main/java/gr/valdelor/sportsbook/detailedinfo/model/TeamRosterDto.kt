/*
 * Holds a Gson-parsed roster; the getters turn a missing title or items array into an empty string
 * or empty list.
 */
package gr.valdelor.sportsbook.detailedinfo.model

import com.google.gson.annotations.SerializedName

data class TeamRosterDto(
    @SerializedName("title")
    private val _title: String? = null,
    @SerializedName("items")
    private val _players: List<TeamRosterPlayerDto>? = null
) {
    val title: String get() = _title ?: ""
    val list: List<TeamRosterPlayerDto> get() = _players ?: emptyList()
}
