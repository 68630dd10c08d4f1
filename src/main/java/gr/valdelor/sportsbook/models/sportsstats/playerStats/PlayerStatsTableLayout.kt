/*
 * Holds the Gson-mapped layout of a player stats table: title, subtitle, headers, rows and display
 * flags. Every field is private and nullable, and each getter swaps a null for a fixed fallback,
 * so callers never receive null.
 */
package gr.valdelor.sportsbook.models.sportsstats.playerStats

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.MarketRowsTitleDtoJalriDex

data class PlayerStatsTableLayout(
    @SerializedName(value = "displayStatsIcon") private val _displayStatsIcon: Boolean? = false,
    @SerializedName(value = "title") private val _mainTitle: String? = "",
    @SerializedName(value = "subtitle") private val _subtitle: String? = null,
    @SerializedName(value = "collapsed") private val _collapsed: Boolean? = false,
    @SerializedName(value = "rows") private val rows: List<PlayerStatsMarketRow>? = listOf(),
    @SerializedName(value = "statHeaders") private val _statHeaders: List<MarketRowsTitleDtoJalriDex>? = null,
    @SerializedName(value = "visibleRowCount") private val _visibleRowCount: Int? = -1
) {
    fun getTitle() : String {
        return _mainTitle ?: "";
    }

    fun getSubtitle() : String {
        return _subtitle ?: "";
    }

    fun isCollapsed() : Boolean {
        return _collapsed ?: false;
    }

    fun getStatHeaders() : List<MarketRowsTitleDtoJalriDex> {
        return _statHeaders ?: listOf();
    }

    fun getVisibleRowCount () : Int {
        // Falls back to -1, the same value as the constructor default, when the JSON holds an
        // explicit null.
        return _visibleRowCount ?: -1;
    }

    fun getDisplayStatsIcon () : Boolean {
        return _displayStatsIcon ?: false
    }

    /**
     * True only when some row has a non-empty selections list; null or empty rows give false,
     * because any on an empty list is false.
     */
    fun hasSelections(): Boolean {
        return getRows().any { it.selections.isNotEmpty() }
    }

    fun getRows() : List<PlayerStatsMarketRow> {
        return rows ?: listOf();
    }
}
