/*
 * Holds the rng and live top-winner lists and a listToUpdate number, all parsed by Gson. Each
 * getter replaces a null with a default, so callers need no null checks.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class TopWinnersDto(
    @SerializedName("rng")
    private val _rngTopWinners: List<TopWinnerDto>? = emptyList(),
    @SerializedName("live")
    private val _liveTopWinners: List<TopWinnerDto>? = emptyList(),
    @SerializedName("listToUpdate")
    private val _listToUpdate: Int? = -1
) {
    val rngTopWinners: List<TopWinnerDto>
        get() = _rngTopWinners ?: emptyList()

    val liveTopWinners: List<TopWinnerDto>
        get() = _liveTopWinners ?: emptyList()

    /**
     * A null listToUpdate reads as -1, the same value as the constructor default.
     */
    val listToUpdate: Int
        get() = _listToUpdate ?: -1
}
