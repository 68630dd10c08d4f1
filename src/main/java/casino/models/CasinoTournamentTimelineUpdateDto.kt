/*
 * Gson-parsed timeline update: live and participating tournament lists plus a refresh interval,
 * read through non-null getters over nullable fields.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoTournamentTimelineUpdateDto(
    @SerializedName("ae") private val _liveEvents: List<CasinoTournamentDto>? = emptyList(),
    @SerializedName("pre") private val _participatingEvents: List<CasinoTournamentDto>? = emptyList(),
    @SerializedName("ri") private val _refreshInterval: Long? = -1,
) {
    val liveEvents: List<CasinoTournamentDto> get() = _liveEvents ?: emptyList()
    val participatingEvents: List<CasinoTournamentDto> get() = _participatingEvents ?: emptyList()
    /**
     * Reads -1 when the key is absent or explicitly null.
     */
    val refreshInterval: Long get() = _refreshInterval ?: -1
}
