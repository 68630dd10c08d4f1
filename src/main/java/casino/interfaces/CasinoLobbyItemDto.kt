package casino.interfaces

/*
* Marker interface for items shown in the casino lobby.
* */
interface CasinoLobbyItemDto
