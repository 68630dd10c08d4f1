/*
 * Wraps a lobby item's underlying category in a navigation shortcut category, for turning lobby
 * categories into shortcut entries.
 */
package casino.presenters

import casino.viewModels.CasinoLobbyItem
import casino.viewModels.NavigationShortcut

private object NavigationShortcutCategoryMapper : (CasinoLobbyItem.Category) -> NavigationShortcut.NavigationShortcutCategory {
    override fun invoke(lobbyItem: CasinoLobbyItem.Category): NavigationShortcut.NavigationShortcutCategory {
        return NavigationShortcut.NavigationShortcutCategory(lobbyItem.category)
    }
}
