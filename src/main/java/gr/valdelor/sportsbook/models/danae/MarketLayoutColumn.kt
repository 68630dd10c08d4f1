/*
 * Layout column whose type id, name and naming rule may each be null.
 */
package gr.valdelor.sportsbook.models.danae

data class MarketLayoutColumn(
    val typeId: Int?,
    val name: String?,
    val nameRule: ColumnNameRule?
)
