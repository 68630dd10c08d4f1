package casino.models

import casino.interfaces.CasinoLobbyItemDto
import com.google.gson.annotations.SerializedName

/**
 * Casino tab container
 * @property lobbyItems A list of casino lobby items.
 * @property promotionalShortcuts A list of promotional shortcuts.
 */
data class CasinoTabContainerDto(
    @SerializedName("lobbyItems")
    private val _lobbyItems: List<CasinoLobbyItemDto>? = emptyList(),
    @SerializedName("ps")
    private val _promotionalShortcuts: List<PromotionalShortcutDto>? = emptyList()
) {
    /**
     * A JSON null still overwrites the constructor default, so these getters substitute an empty
     * list and callers never receive null.
     */
    val lobbyItems
        get() = _lobbyItems ?: emptyList()
    val promotionalShortcuts
        get() = _promotionalShortcuts ?: emptyList()
}
