/*
 * Gson-parsed lobby data with live, participating and upcoming tournament lists, each exposed as
 * non-null.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoTournamentsLobbyDataDto(
    @SerializedName("ae") private val _liveEvents: List<CasinoTournamentDto>? = emptyList(),
    @SerializedName("pre") private val _participatingEvents: List<CasinoTournamentDto>? = emptyList(),
    @SerializedName("ue") private val _upcomingEvents: List<CasinoTournamentDto>? = emptyList(),
) {
    /**
     * An explicit JSON null overrides the constructor default, so every getter falls back again.
     */
    val liveEvents: List<CasinoTournamentDto> get() = _liveEvents ?: emptyList()
    val participatingEvents: List<CasinoTournamentDto> get() = _participatingEvents ?: emptyList()
    val upcomingEvents: List<CasinoTournamentDto> get() = _upcomingEvents ?: emptyList()
}
