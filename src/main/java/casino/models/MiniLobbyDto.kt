/*
 * Pairs a mini-lobby type code with its lobby items as parsed from JSON; a null type reads as -1
 * and a null item list reads as empty.
 */
package casino.models

import casino.interfaces.CasinoLobbyItemDto
import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting

@OpenClassTesting
data class MiniLobbyDto(
    @SerializedName("miniLobbyType")
    private val _miniLobbyType: Int? = -1,
    @SerializedName("lobbyItems")
    private val _lobbyItems: List<CasinoLobbyItemDto>? = emptyList()
) {
    val miniLobbyType: Int
        get() = _miniLobbyType ?: -1
    val lobbyItems: List<CasinoLobbyItemDto>
        get() = _lobbyItems ?: emptyList()
}
