/*
 * Pairs a game URL with its game; the getters replace null with an empty string or a fresh default
 * InstantGameDto.
 */
package gr.valdelor.sportsbook.models.virtuals.instantgames

import com.google.gson.annotations.SerializedName

data class InstantGameContainerDto(
    @SerializedName(value = "ur") private val _gameUrl: String? = "",
    @SerializedName(value = "gm") private val _game: InstantGameDto? = InstantGameDto()
) {
    fun getGameUrl(): String {
        return _gameUrl ?: "";
    }

    fun getGame(): InstantGameDto {
        return _game ?: InstantGameDto();
    }
}
