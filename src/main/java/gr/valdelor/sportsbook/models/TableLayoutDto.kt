/*
 * Describes a table layout read from JSON through Gson's SerializedName keys. Each key is stored
 * in a nullable private property and read through a public getter that swaps null for a fallback.
 * The getters repeat the constructor defaults because an explicit JSON null still sets a property
 * to null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import common.models.BaseModelDto

data class TableLayoutDto(

    @SerializedName("layoutType") private val _layoutType: Int? = 0,
    @SerializedName("variation") private val _variation: Int? = INVALID_VARIATION,
    @SerializedName("layoutCategory") private val _layoutCategory: Int? = 0,
    @SerializedName("hasHandicap") private val _hasHandicap: Boolean? = false,
    @SerializedName("title") private val _mainTitle: String? = "",
    @SerializedName("id") private val _id: String? = "",

    @SerializedName("columnTitles") private val _columnTitles: List<MarketColumn>? = listOf(),

    @SerializedName("expanded") private val _expanded: Boolean? = false,
    @SerializedName("visibleRowCount") private val _visibleRowCount: Int? = -1,

    @SerializedName("groups") private val _marketGroups: List<MarketGroup>? = listOf(),

    @SerializedName("rows") private val rows: List<MarketRow>? = listOf(),

    @SerializedName("statHeaders") private val _statHeaders: List<MarketRowsTitleDtoJalriDex>? = null,
    @SerializedName("displayStatsIcon") private val _displayStatsIcon: Boolean? = false,

    @SerializedName("subtitle") private val _subtitle: String? = null,
    @SerializedName("groupName") private val _groupName: String? = null,

    @SerializedName("mce") private val _mce: Boolean? = null
): BaseModelDto() {

    companion object {
        /**
         * Marks a missing variation; both the constructor default and the variation getter fall
         * back to -1.
         */
        const val INVALID_VARIATION: Int = -1
    }

    val layoutType: Int get() = _layoutType ?: 0
    val layoutCategory: Int get() = _layoutCategory ?: 0
    val hasHandicap: Boolean get() = _hasHandicap ?: false
    val mainTitle: String get() = _mainTitle ?: ""
    val id: String get() = _id ?: ""
    val columnTitles: List<MarketColumn> get() = _columnTitles ?: listOf()
    val marketGroups: List<MarketGroup> get() = _marketGroups ?: listOf()
    val marketRows: List<MarketRow> get() = rows ?: listOf()
    val expanded: Boolean get() = _expanded ?: false
    /**
     * -1 is the fallback when visibleRowCount is missing or null.
     */
    val visibleRowCount: Int get() = _visibleRowCount ?: -1
    /**
     * Unlike the other lists, statHeaders defaults to null in the constructor, yet the getter
     * still returns an empty list.
     */
    val statHeaders: List<MarketRowsTitleDtoJalriDex> get() = _statHeaders ?: listOf()
    val displayStatsIcon: Boolean get() = _displayStatsIcon ?: false
    /**
     * subtitle and groupName default to null but read as empty strings.
     */
    val subtitle: String get() = _subtitle ?: ""
    val groupName: String get() = _groupName ?: ""
    val variation: Int get() = _variation ?: INVALID_VARIATION
    /**
     * Reads the "mce" key; null counts as not excluded.
     */
    val isMatchComboExcluded: Boolean get() = _mce ?: false

    /**
     * Passes this instance to the single-argument initModelMap from BaseModelDto.
     */
    override fun initModelMap() = initModelMap(this)
}
