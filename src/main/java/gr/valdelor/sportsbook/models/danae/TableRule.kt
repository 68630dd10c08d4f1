/*
 * Holds the layout settings for one market table: flags, an optional column list, and optional
 * sorting, grouping and naming rules. As a data class it compares by value and supports copy.
 */
package gr.valdelor.sportsbook.models.danae

/**
 * Most fields are nullable, so code reading a rule must handle each one being absent.
 */
data class TableRule(
    val id: String,
    val ordering: List<Int>?,
    val marketsForColumns: Boolean,
    val columns: List<MarketLayoutColumn>?,
    val supportsReversedColumns: Boolean,
    val showHandicapColumn: Boolean,
    val howToSort: RowsSortingRule?,
    val howToGroup: TableGroupRule?,
    val groupNames: TableGroupNameRule?,
    val rowNamesHeader: String?,
    val rowNames: TableRowNameRule?,
    val rowNameTemplate: String?,
    val rowNamesException: TableRowNameRule?,
    val name: String?,
    val nameRule: TableMarketNameRule?,
    val expanded: Boolean,
    val layoutType: Int?,
    val variation: Int?
)
