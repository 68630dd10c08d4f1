/*
 * Maps a Gson-parsed event result: the score under "sc" and per-side winner flags under "winner",
 * both exposed through read-only getters.
 */
package gr.valdelor.sportsbook.models.jalriDex

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.HomeAwayGenericDto

data class EventResultDto(
    @SerializedName("sc")
    private val _score: HomeAwayDto? = null,
    @SerializedName("winner")
    private val _isWinner: HomeAwayGenericDto<Boolean>? = HomeAwayGenericDto(false, false)
) {
    val score; get() = _score
    /**
     * Falls back to both sides false when the parsed field is null, for example a JSON null for
     * "winner".
     */
    val isWinner; get() = _isWinner ?: HomeAwayGenericDto(false, false)
}
