/*
 * Holds one market's table layout as a mutable data class: layout codes, titles, column headers,
 * market groups, rows, optional stat headers and display flags.
 */
package gr.valdelor.sportsbook.models.danae

import gr.valdelor.sportsbook.models.MarketColumn
import gr.valdelor.sportsbook.models.MarketGroup
import gr.valdelor.sportsbook.models.MarketRow
import gr.valdelor.sportsbook.models.MarketRowsTitleDtoJalriDex

/**
 * Every property is a nullable var with a default, so the class can be built with no arguments and
 * filled in later. Equality and hashCode compare all sixteen properties.
 */
data class TableLayoutMarket(
    var layoutType: Int? = 0,
    var variation: Int? = -1,
    var layoutCategory: Int? = 0,
    var hasHandicap: Boolean? = false,
    var mainTitle: String? = "",
    var id: String? = "",
    var columnTitles: List<MarketColumn>? = emptyList(),
    var expanded: Boolean? = false,
    var visibleRowCount: Int? = -1,
    var marketGroups: List<MarketGroup>? = emptyList(),
    var rows: List<MarketRow>? = emptyList(),
    var statHeaders: List<MarketRowsTitleDtoJalriDex>? = null,
    var displayStatsIcon: Boolean? = false,
    var subtitle: String? = null,
    var groupName: String? = null,
    var matchComboExcluded: Boolean? = null,
)
