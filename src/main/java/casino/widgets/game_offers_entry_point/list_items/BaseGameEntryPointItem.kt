/*
 * Common properties of the list items, on top of DiffUtilModel comparisons.
 */
package casino.widgets.game_offers_entry_point.list_items

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

interface BaseGameEntryPointItem: DiffUtilModel {
    val priority: Int
    val isOptedIn: Boolean
    val expirationDate: Long
}
