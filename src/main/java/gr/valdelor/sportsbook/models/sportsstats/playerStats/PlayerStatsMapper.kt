/*
 * Converts player-stats layouts into the generic table model. Each layout becomes a stats-market
 * TableLayoutDto, each row becomes a MarketRow, and each row's selections become one
 * GroupSelection of SelectionDto items. The calls chain top-down: toTableLayoutDto, then
 * toMarketRow, then toGroupSelections, then toSelectionDto.
 */
package gr.valdelor.sportsbook.models.sportsstats.playerStats

import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.models.GroupSelection
import gr.valdelor.sportsbook.models.MarketRow
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.TableLayoutDto
import gr.valdelor.sportsbook.models.sportsstats.MarketSelectionDto

/**
 * Layout category codes; layouts built in this file always carry the players value.
 */
const val PLAYERS_PARTICIPANT_TYPE = 1
const val TEAMS_PARTICIPANT_TYPE = 2

/**
 * The subtitle is carried over, groups are always empty, and the rows are players.
 */
fun PlayerStatsTableLayout.toTableLayoutDto(): TableLayoutDto {
    // The expanded flag is the inverse of the collapsed flag, so a collapsed layout maps to
    // _expanded false.
    return TableLayoutDto(
        _layoutType = TableLayoutType.STATS_MARKET.type,
        _mainTitle = getTitle(),
        _statHeaders = getStatHeaders(),
        _expanded = !isCollapsed(),
        _visibleRowCount = getVisibleRowCount(),
        rows = getRows().map { it.toMarketRow() },
        _marketGroups = emptyList(),
        _layoutCategory = PLAYERS_PARTICIPANT_TYPE,
        _displayStatsIcon = getDisplayStatsIcon(),
        _subtitle = getSubtitle()
    )
}

fun PlayerStatsMarketRow.toMarketRow(): MarketRow {
    // The single rowId fills both the participant id and the row id of the MarketRow.
    return MarketRow(
        _rowTitle = title,
        _teamId = teamId,
        _rowSubtitle = subtitle,
        _participantId = rowId,
        _rowId = rowId,
        _stats = stats,
        _imageId = imageId,
        _participantPageUrl = playerPageUrl,
        _playerNumber = number,
        _statUrl = statUrl,
        _groupSelections = selections.toGroupSelections()
    )
}

fun List<MarketSelectionDto>.toGroupSelections(): List<GroupSelection> {
    // An empty list still yields one GroupSelection with no raw selections, so every row carries
    // exactly one group.
    if (this.isEmpty()) {
        return listOf(GroupSelection())
    }
    return listOf(GroupSelection(rawSelections = this.map { it.toSelectionDto() }))
}

fun MarketSelectionDto.toSelectionDto(): SelectionDto {
    return SelectionDto(
        i = getId(),
        d = getName(),
        r = getPrice(),
        rf = getBetRef(),
        sd = getShortName(),
        s = getIsSuspended(),
    )
}
