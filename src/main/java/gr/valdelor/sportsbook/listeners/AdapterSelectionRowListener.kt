/*
 * Adds a handicap-switch callback, keyed by adapter position, to selection toggling.
 */
package gr.valdelor.sportsbook.listeners

import common.interfaces.ToggleSelectionListener

interface AdapterSelectionRowListener : ToggleSelectionListener {
    fun switchHandicap(bindingAdapterPosition: Int)
}
