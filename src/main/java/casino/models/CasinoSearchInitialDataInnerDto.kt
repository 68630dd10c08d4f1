/*
 * Holds the recommended games for initial search data, and the getter returns an empty list
 * instead of null.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoSearchInitialDataInnerDto(
    @SerializedName("recommendedGames")
    private val _recommendedGames : List<GameDto>? = emptyList()

){
    val recommendedGames get() = _recommendedGames ?: emptyList()
}
