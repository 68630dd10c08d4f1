/*
 * Holds one casino tournament analytics record as an immutable data class. Nullable private
 * constructor fields are read through non-null getters that turn null into an empty string or
 * zero; action alone is non-null from the start.
 */
package common.helpers.analytics.casinoTournaments

/**
 * As a data class, equals, hashCode and copy use the private underscore fields, so an item built
 * with null and one built with "" are not equal although their getters return the same value.
 */
data class CasinoTournamentsAnalyticsItem(
    private val _action: String = "",
    private val _name: String? = "",
    private val _status: String? = "",
    private val _type: String? = "",
    private val _clickType: String? = "",
    private val _duration: String? = "",
    private val _startingTime: String? = "",
    private val _minBet: String? = "",
    private val _numOfPlayers: Int? = 0,
    private val _tournamentGame: String? = "",
    private val _tournamentRank: Int? = 0,
    private val _tournamentPrize: String? = "",
    private val _numOfGames: Int? = 0
) {
    val action: String
        get() = _action

    val name: String
        get() = _name ?: ""

    val status: String
        get() = _status ?: ""

    val type: String
        get() = _type ?: ""

    val clickType: String
        get() = _clickType ?: ""

    val duration: String
        get() = _duration ?: ""

    val startingTime: String
        get() = _startingTime ?: ""

    val minBet: String
        get() = _minBet ?: ""

    val numOfPlayers: Int
        get() = _numOfPlayers ?: 0

    val tournamentGame: String
        get() = _tournamentGame ?: ""

    val tournamentRank: Int
        get() = _tournamentRank ?: 0

    val tournamentPrize: String
        get() = _tournamentPrize ?: ""

    val numOfGames: Int
        get() = _numOfGames ?: 0
}
