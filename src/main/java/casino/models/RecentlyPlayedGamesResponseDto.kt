/*
 * Wraps the recently played games list under the JSON key rpg; a null list reads as empty, never
 * null.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class RecentlyPlayedGamesResponseDto(
    @SerializedName("rpg")
    private val _recentlyPlayedGames: List<GameDto>? = emptyList()
) {

    val recentlyPlayedGames: List<GameDto>
        get() = _recentlyPlayedGames ?: emptyList()

}
