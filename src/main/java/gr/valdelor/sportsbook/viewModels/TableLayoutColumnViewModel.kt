/*
 * Holds one table layout column's title and display flags for TableLayoutColumnInterface.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.interfaces.TableLayoutColumnInterface

data class TableLayoutColumnViewModel(
    override val title: String,
    override val isBold: Boolean = false,
    override val isMobileHidden: Boolean = false,
    val marketType: String? = null,
    private val tableType: TableLayoutType?,
    val isSelectedFromDropdown: Boolean = false
) : TableLayoutColumnInterface {
    /**
     * Set once at construction; true only when a market type is given and the table type is
     * LEAGUE_STANDINGS.
     */
    override val showDropdownIcon: Boolean = marketType != null && tableType == TableLayoutType.LEAGUE_STANDINGS
}
