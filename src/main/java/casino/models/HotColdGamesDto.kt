/*
 * Hot or cold games, split into RNG and live lists. Each null list reads as empty.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class HotColdGamesDto(
    @SerializedName("rng")
    private val _rngGames: List<GameDto>? = emptyList(),
    @SerializedName("live")
    private val _liveGames: List<GameDto>? = emptyList()
) {
    val rngGames get() = _rngGames ?: emptyList()
    val liveGames get() = _liveGames ?: emptyList()
}
