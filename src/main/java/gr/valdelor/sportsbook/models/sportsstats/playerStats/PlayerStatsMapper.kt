package gr.valdelor.sportsbook.models.sportsstats.playerStats

import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.models.GroupSelection
import gr.valdelor.sportsbook.models.MarketRow
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.TableLayoutDto
import gr.valdelor.sportsbook.models.sportsstats.MarketSelectionDto

const val PLAYERS_PARTICIPANT_TYPE = 1
const val TEAMS_PARTICIPANT_TYPE = 2

/**
 * The subtitle becomes the layout's link, teams are always empty, and the static header width is
 * fixed at 1.
 */
fun PlayerStatsTableLayout.toTableLayoutDto(): TableLayoutDto {
    return TableLayoutDto(
        type = TableLayoutType.STATS_MARKET.type,
        title = title,
        headers = statHeaders,
        collapsed = !isCollapsed(),
        visibleRows = visibleRowCount,
        rows = getRows().map { it.toMarketRow() },
        teams = emptyList(),
        staticHeaderWidth = 1,
        displayStatsIcon = displayStatsIcon,
        link = subtitle
    )
}

/**
 * rowId fills both id and rowId of the resulting MarketRow.
 */
fun PlayerStatsMarketRow.toMarketRow(): MarketRow {
    return MarketRow(
        title = title,
        teamId = teamId,
        subtitle = subtitle,
        id = rowId,
        rowId = rowId,
        stats = stats,
        imageId = imageId,
        navigationUrl = playerPageUrl,
        number = number,
        statUrl = statUrl,
        marketSelections = selections.toGroupSelections()
    )
}

fun List<MarketSelectionDto>.toGroupSelections(): List<GroupSelection> {
    // An empty list still yields one empty GroupSelection, so a row never has zero groups.
    if (this.isEmpty()) {
        return listOf(GroupSelection())
    }
    // All selections share a single group, so the result always holds exactly one element.
    return listOf(GroupSelection(marketSelections = this.map { it.toSelectionDto() }))
}

/**
 * price maps to odds and shortName to shortDescription.
 */
fun MarketSelectionDto.toSelectionDto(): SelectionDto {
    return SelectionDto(
        id = getId(),
        name = getName(),
        odds = getPrice(),
        betRef = getBetRef(),
        shortDescription = getShortName(),
        isSuspended = isSuspended,
    )
}
