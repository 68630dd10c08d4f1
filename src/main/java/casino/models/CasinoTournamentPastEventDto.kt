/*
 * Describes one past tournament a player took part in, decoded by Gson from short keys. Text,
 * timestamps and rank are exposed through non-null getters that supply fallbacks for absent
 * values.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoTournamentPastEventDto(
    @SerializedName("dsc") private val _description: String? = "",
    @SerializedName("fd") private val _startMillis: Long? = -1L,
    @SerializedName("td") private val _endMillis: Long? = -1L,
    @SerializedName("r") private val _rank: Int? = -1,
    @SerializedName("tid") private val _tournamentId: String? = "",
    @SerializedName("p") private val _prize: CasinoTournamentPrizeDto? = null,
) {
    val description: String
        get() = _description.orEmpty()

    /**
     * Start and end fall back to -1L when null, so a negative value means the time is unknown.
     */
    val startMillis: Long
        get() = _startMillis ?: -1L

    val endMillis: Long
        get() = _endMillis ?: -1L

    val rank: Int
        get() = _rank ?: -1

    val tournamentId: String
        get() = _tournamentId.orEmpty()

    /**
     * The prize has no fallback and stays nullable; callers must handle null.
     */
    val prize: CasinoTournamentPrizeDto?
        get() = _prize
}
