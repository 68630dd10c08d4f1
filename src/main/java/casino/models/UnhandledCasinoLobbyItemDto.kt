/*
 * An empty CasinoLobbyItemDto; as a plain class, its instances compare by identity.
 */
package casino.models

import casino.interfaces.CasinoLobbyItemDto

class UnhandledCasinoLobbyItemDto : CasinoLobbyItemDto
