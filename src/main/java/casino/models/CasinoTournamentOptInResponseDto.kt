/*
 * Wraps the result of opting in to a tournament, with the opt-in status, the player's status and a
 * refresh interval. Unlike the home page DTO, its getters pass null through unchanged.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoTournamentOptInResponseDto(
    @SerializedName("ois")
    private val _optInStatus: CasinoTournamentOptInStatusDto? = null,
    @SerializedName("s")
    private val _playerStatus: CasinoTournamentPlayerInfoDto? = null,
    @SerializedName("ri")
    private val _refreshInterval: Long? = -1L
) {
    val optInStatus: CasinoTournamentOptInStatusDto?
        get() = _optInStatus

    val playerStatus: CasinoTournamentPlayerInfoDto?
        get() = _playerStatus

    /**
     * This stays nullable, so an explicit JSON null reaches callers as null rather than -1L.
     */
    val refreshInterval: Long?
        get() = _refreshInterval
}
