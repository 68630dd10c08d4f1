/*
 * Models one player row of a player-stats table as read from JSON. Every field is stored nullable
 * and private. Public non-null properties fall back to an empty string or an empty list. The
 * mapper reads only these properties when building a MarketRow, so nulls stay out of the generic
 * model. The constructor defaults cover Kotlin callers, but an explicit JSON null still lands in
 * the backing field, so each getter repeats the fallback.
 */
package gr.valdelor.sportsbook.models.sportsstats.playerStats

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.MarketRowsValueDtoJalriDex
import gr.valdelor.sportsbook.models.sportsstats.MarketSelectionDto

@StabilityInferred(parameters = 0)
data class PlayerStatsMarketRow(
    @SerializedName("title")
    private val _rowTitle : String? = "",
    @SerializedName("subtitle")
    private val _rowSubtitle : String? = "",
    @SerializedName("stats")
    private val _stats: List<MarketRowsValueDtoJalriDex>? = emptyList(),
    @SerializedName("rowId")
    private val _rowId: String? = "",
    @SerializedName("teamId")
    private val _teamId: String? = "",
    @SerializedName("statUrl")
    private val _statUrl: String? = "",
    @SerializedName("navigationUrl")
    private val _playerPageUrl: String? = "",
    @SerializedName("image")
    private val _imageId: String? = "",
    @SerializedName("number")
    private val _number: String? = "",
    @SerializedName("selections")
    private val _selections: List<MarketSelectionDto>? = emptyList(),
) {
    val title: String
        get() = _rowTitle ?: ""

    val subtitle: String
        get() = _rowSubtitle ?: ""

    val rowId: String
        get() = _rowId ?: ""

    /**
     * Read from the JSON key image; an absent image gives an empty id.
     */
    val imageId: String
        get() = _imageId ?: ""

    val selections: List<MarketSelectionDto>
        get() = _selections ?: emptyList()

    val stats: List<MarketRowsValueDtoJalriDex>
        get() = _stats ?: emptyList()

    val number: String
        get() = _number ?: ""

    val teamId: String
        get() = _teamId ?: ""

    val statUrl: String
        get() = _statUrl ?: ""

    /**
     * Backed by the JSON key navigationUrl and passed on as the MarketRow participant page URL.
     */
    val playerPageUrl: String
        get() = _playerPageUrl ?: ""

}
