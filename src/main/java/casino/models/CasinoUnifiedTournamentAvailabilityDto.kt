/*
 * Gson-parsed tournament availability holding an image, an optional active tournament and
 * participating games.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoUnifiedTournamentAvailabilityDto(
    @SerializedName("img") private val _image: String? = "",
    @SerializedName("ae") private val _activeEvent: CasinoTournamentDto? = null,
    @SerializedName("pg") private val _participatingGames: List<GameDto>? = emptyList(),
) {
    val image: String get() = _image ?: ""
    /**
     * Unlike the other fields, no fallback applies, so callers must handle null.
     */
    val activeEvent: CasinoTournamentDto? get() = _activeEvent
    val participatingGames: List<GameDto> get() = _participatingGames ?: emptyList()
}
