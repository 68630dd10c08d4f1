/*
 * Carries a market row whose fields stay nullable with no fallbacks, so callers must handle null.
 * Team and player ids come from the "ti" and "pi" keys and are read-only, while the other fields
 * are mutable.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class MarketRowDto(
    var title: String? = null,
    var subtitle: String? = null,
    var flag: String? = null,
    var rank: String? = null,
    var selections: ArrayList<SelectionDto>? = null,
    var stats: ArrayList<MarketStatDto>? = null,
    @SerializedName("ti")
    private val _teamId: String? = null,
    @SerializedName("pi")
    private val _playerId: String? = null) {

    val teamId: String?
        get() = _teamId
    val playerId: String?
        get() = _playerId
}
