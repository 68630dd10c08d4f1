/*
 * Gson model of the favourite games under key "fg"; a null list reads as empty.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class FavouriteGamesResponseDto(
    @SerializedName("fg")
    private val _favouriteGames: List<GameDto>? = emptyList()
) {
    val favouriteGames get() = _favouriteGames ?: emptyList()
}
