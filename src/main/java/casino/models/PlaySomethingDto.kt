/*
 * A lobby item with no fields; its only role is being a CasinoLobbyItemDto.
 */
package casino.models

import casino.interfaces.CasinoLobbyItemDto

class PlaySomethingDto:
    CasinoLobbyItemDto
