package casino.models

import com.google.gson.annotations.SerializedName

/**
 * Wraps the tournament of a unified tournament info reply; null when the reply holds none.
 */
data class CasinoTournamentHolderDto(
    @SerializedName("tournamentResponse") val tournamentResponse: CasinoTournamentDto? = null
)
