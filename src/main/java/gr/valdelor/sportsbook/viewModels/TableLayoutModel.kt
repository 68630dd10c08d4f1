/*
 * Wraps a TableLayoutDto and an optional MarketDto into the display state for a market table.
 * Tables with market groups are not outright: their rows are grouped by group id into teamsMap
 * during init, while outright tables work from the flat row list. Column headers are rebuilt from
 * the dto's column titles whenever selectedMarketType changes, and getColumnHeaderForMarketType
 * picks which of them to show from the table type and variation. Several flags are computed once
 * at construction, so property declaration order matters.
 */
package gr.valdelor.sportsbook.viewModels

import android.view.View
import common.constants.Enums
import common.helpers.extensions.isNotEmptyOrBlank
import common.models.BaseModelDto
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.interfaces.TableLayoutColumnInterface
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.MarketGroup
import gr.valdelor.sportsbook.models.MarketRow
import gr.valdelor.sportsbook.models.TableLayoutDto

class TableLayoutModel(
    private val tableLayoutDto: TableLayoutDto,
    private val marketDto: MarketDto? = null
) : BaseViewModel() {

    /**
     * Variation numbers compared with the dto's variation: 3 marks an at-least market and 4 a fast
     * market.
     */
    companion object {
        const val MARKET_AT_LEAST_VARIATION = 3
        const val RACE_MARKET_LAYOUT_HANDICAP_VARIATION = 2
        const val FAST_MARKET_VARIATION = 4
    }

    /**
     * Keeps the order of marketGroups. It is filled only for non-outright tables, and groups
     * without rows are left out.
     */
    val teamsMap = LinkedHashMap<MarketGroup, List<MarketRow>>()

    // Layout category 2 means the rows are teams; every other category is treated as players
    val participantType: Enums.ParticipantType =
        when (tableLayoutDto.layoutCategory) {
            2 -> Enums.ParticipantType.TEAM
            else -> Enums.ParticipantType.PLAYER
        }

    val marketRows: List<MarketRow>
        get() = tableLayoutDto.marketRows

    val isExpanded
        get() = tableLayoutDto.expanded

    val marketName
        get() = tableLayoutDto.mainTitle

    val marketType: String
        get() = marketDto?.type ?: ""

    val displayStatsIcon
        get() = tableLayoutDto.displayStatsIcon

    /**
     * Grouped tables halve the dto count with integer division, so a count of 5 gives 2 rows per
     * group.
     */
    val visibleRowCount
        get() = if (isOutright()) tableLayoutDto.visibleRowCount else tableLayoutDto.visibleRowCount / 2

    /**
     * For grouped tables each group is checked on its own. With a dto count of 6 the limit is 3,
     * so a group of 4 rows shows the button.
     */
    val shouldShowMoreButton
        get() = if (isOutright().not())
            teamsMap.values.any { participant ->  participant.size > visibleRowCount }
        else
            tableLayoutDto.marketRows.size > visibleRowCount

    val subtitle
        get() = tableLayoutDto.subtitle

    val id
        get() = tableLayoutDto.id

    val groupName
        get() = tableLayoutDto.groupName

    /**
     * Outright tables never have a handicap. An at-least market counts as one even when the dto
     * flag is false.
     */
    val hasHandicap: Boolean
        get() = if (isOutright())
            false
        else
            tableLayoutDto.hasHandicap || isAtLeastMarket

    // Maps the numeric layout type of the dto to its table type
    val tableType: TableLayoutType
        get() = when (tableLayoutDto.layoutType) {
            0 -> TableLayoutType.DEFAULT
            1 -> TableLayoutType.MULTI_MARKET
            2 -> TableLayoutType.SINGLE_MARKET_SINGLE_OUTCOME
            3 -> TableLayoutType.SINGLE_MARKET_MULTI_OUTCOME
            4 -> TableLayoutType.SINGLE_MARKET_NO_GROUPING
            5 -> TableLayoutType.LEAGUE_STANDINGS
            6 -> TableLayoutType.RACE_MARKET_LAYOUT
            7 -> TableLayoutType.STATS_MARKET
            else -> TableLayoutType.DEFAULT
        }

    val variation: Int
        get() = tableLayoutDto.variation

    val rowTitleWidth: Int
        get() = tableType.getRowTitleWidth(variation)

    val rowTitleTextAlignment: Int
        get() = tableType.getRowTitleTextAlignment(variation)

    /**
     * Unlike the getters above, this value and the next two are fixed at construction.
     */
    val hasStandings: Boolean = tableType == TableLayoutType.LEAGUE_STANDINGS

    val hasStatsMarket: Boolean = tableType == TableLayoutType.STATS_MARKET

    val hasJerseys: Boolean = marketRowHasAtLeastOneJersey()

    val isAtLeastMarket: Boolean by lazy {
        tableType == TableLayoutType.SINGLE_MARKET_MULTI_OUTCOME && variation == MARKET_AT_LEAST_VARIATION
    }

    private val fastMarketRace: Boolean by lazy {
        tableType == TableLayoutType.RACE_MARKET_LAYOUT && variation == FAST_MARKET_VARIATION
    }

    private val fastMarketMultiOutcome: Boolean by lazy {
        tableType == TableLayoutType.SINGLE_MARKET_MULTI_OUTCOME && variation == FAST_MARKET_VARIATION
    }

    /**
     * True for a race layout or a single-market multi-outcome table, when the variation is 4.
     */
    val isFastMarket: Boolean by lazy { fastMarketRace || fastMarketMultiOutcome }

    /**
     * True when any row has a group selection with a non-empty list. Stats markets then show a
     * single blank header.
     */
    val playerStatsHasSelections: Boolean = this.tableLayoutDto.marketRows.any { tmpMarketRow ->
        tmpMarketRow.groupSelections.any { selection ->
            selection.selections.isNotEmpty()
        }
    }

    fun isOutright() = tableLayoutDto.marketGroups.isNullOrEmpty()

    /**
     * Starts as the first column's market type, or null when there are no columns. The initializer
     * does not run the setter.
     */
    var selectedMarketType: String? = tableLayoutDto.columnTitles.firstOrNull()?.marketType
        set(value) {
            field = value
            // Rebuilds the headers so the selected flag follows the new market type.
            columnHeaders = getColumnHeadersWithSelectedState()
        }

    /**
     * Declared after selectedMarketType so that the selected flag compares against an initialized
     * value.
     */
    var columnHeaders = getColumnHeadersWithSelectedState()

    val statHeaders: List<TableLayoutColumnViewModel> = tableLayoutDto.statHeaders.map {
        TableLayoutColumnViewModel(it.title, it.isBold, it.isMobileHidden, null, tableType)
    }

    var leagueId: String = ""

    private fun getColumnHeadersWithSelectedState(): List<TableLayoutColumnViewModel> {
        return tableLayoutDto.columnTitles.map {
            TableLayoutColumnViewModel(
                it.title,
                marketType = it.marketType,
                tableType = tableType,
                isSelectedFromDropdown = it.marketType == selectedMarketType
            )
        }
    }

    val isMatchComboExcluded
        get() = tableLayoutDto.isMatchComboExcluded

    /**
     * INVISIBLE keeps the flag space when at least one row has an image, which keeps rows aligned.
     * GONE removes the space.
     */
    val hideFlagVisibility: Int = if (marketRowsHasAtLeastOneFlag()) View.INVISIBLE else View.GONE

    /**
     * Needs statHeaders and columnHeaders to be initialized above it. The header is added whenever
     * there are stat headers or a non-blank subtitle; otherwise only when some column title is
     * non-blank.
     */
    val addColumnHeader: Boolean =
        if (statHeaders.isEmpty() && subtitle.isNotEmptyOrBlank().not()) {
            columnHeaders.any { it.title.isNotEmptyOrBlank() }
        } else {
            true
        }

    /**
     * Largest visible stats column count over all rows, or 0 when there are no rows.
     */
    val maxStatsSize: Int
        get() = tableLayoutDto.marketRows.map {
            with(TableLayoutColumnInterface) { it.stats.getVisibleColumnsSize() }
        }.maxOrNull() ?: 0

    /**
     * Runs after the property initializers above, so teamsMap already exists.
     */
    init {
        if (isOutright().not()) {
            setupTeamsMap()
        }
    }

    private fun setupTeamsMap() {
        tableLayoutDto.marketGroups.forEach { marketGroup ->
            val marketRowsOfMarketGroup =
                tableLayoutDto.marketRows.filter { marketGroup.groupId == it.groupId }
            // Rows whose groupId matches no group never appear in the map.
            if (marketRowsOfMarketGroup.isNotEmpty()) teamsMap[marketGroup] =
                marketRowsOfMarketGroup
        }
    }

    override fun getModel(): TableLayoutDto = tableLayoutDto

    override fun setModel(baseModelDto: BaseModelDto?) {

    }

    private fun marketRowsHasAtLeastOneFlag() = tableLayoutDto.marketRows.any { it.imageId.isNotEmptyOrBlank() }

    private fun marketRowHasAtLeastOneJersey() = tableLayoutDto.marketRows.any { it.teamId.isNotEmpty() }

    /**
     * Fast multi-outcome tables get one blank header. Stats markets get a blank header when
     * selections exist, otherwise all headers. Standings get the header whose market type matches,
     * else the first header, else an empty list. Every other table gets a copy of all headers.
     */
    fun getColumnHeaderForMarketType(marketType: String? = null): List<TableLayoutColumnViewModel> = when {
        fastMarketMultiOutcome -> listOf(
            TableLayoutColumnViewModel(
                "",
                tableType = tableType
            )
        )
        tableType == TableLayoutType.STATS_MARKET ->
            if (playerStatsHasSelections) {
                listOf(
                    TableLayoutColumnViewModel(
                        "",
                        tableType = tableType
                    )
                )
            } else {
                columnHeaders.toList()
            }
        tableType == TableLayoutType.LEAGUE_STANDINGS -> {
            val model = columnHeaders.firstOrNull { column ->
                column.marketType == marketType
            }
            if (model == null) {
                // slice(0..0) yields a list holding only the first header.
                if (columnHeaders.isNullOrEmpty()) emptyList()
                else columnHeaders.slice(0..0)
            } else {
                listOf(model)
            }
        }
        else -> {
            columnHeaders.toList()
        }
    }
}
