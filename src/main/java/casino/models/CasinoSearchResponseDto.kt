/*
 * Carries search results as matching games and providers, the providers under key "p". Each list
 * reads as empty rather than null when absent.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoSearchResponseDto(
    @SerializedName("games")
    private val _games: List<GameDto>? = emptyList(),
    @SerializedName("p")
    private val _providers : List<CasinoProviderDto>? = emptyList()
){
    val games get() = _games ?: emptyList()

    val providers get() = _providers ?: emptyList()
}
