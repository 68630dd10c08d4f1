/*
 * Combines supported layouts and a table rule with a show-all-columns flag.
 */
package gr.valdelor.sportsbook.models.danae

data class MarketRule(
    val supportedLayouts: List<SupportedLayout>,
    val showAllColumns: Boolean,
    val table: TableRule
)
