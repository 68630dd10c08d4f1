/*
 * Wraps the recently searched games list under the key rsg, returning an empty list instead of
 * null.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class RecentlySearchedGamesResponseDto(
    @SerializedName("rsg")
    private val _recentlySearchedGames: List<GameDto>? = emptyList()
) {

    val recentlySearchedGames: List<GameDto>
        get() = _recentlySearchedGames ?: emptyList()

}
