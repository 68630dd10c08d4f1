/*
 * Holds one Gson-parsed roster entry, read from the id, position, name and number keys.
 */
package gr.valdelor.sportsbook.detailedinfo.model

import com.google.gson.annotations.SerializedName

data class TeamRosterPlayerDto(
    @SerializedName("id")
    private val _id: String?,
    @SerializedName("position")
    private val _position: String?,
    @SerializedName("name")
    private val _playerName: String?,
    @SerializedName("number")
    private val _number: String?
) {
    /**
     * Each getter maps a null field to an empty string, so callers never need a null check.
     */
    val playerId: String get() = _id ?: ""
    val playerPosition: String get() = _position ?: ""
    val playerName: String get() = _playerName ?: ""
    val jerseyNumber: String get() = _number ?: ""
}
