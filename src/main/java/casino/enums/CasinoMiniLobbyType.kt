/*
 * Decodes mini-lobby type codes; every code except 1 resolves to UNDEFINED.
 */
package casino.enums

enum class CasinoMiniLobbyType(val value: Int) {
    UNDEFINED(0),
    GAMES_FOR_YOU(1);

    companion object {
        private val map = values().associateBy(CasinoMiniLobbyType::value)
        fun fromInt(type: Int) = map[type] ?: UNDEFINED
    }
}
