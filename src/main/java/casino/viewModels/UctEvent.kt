/*
 * Holds one tournament's display data, built from a CasinoTournamentDto and exposing non-null
 * read-only properties over nullable or defaulted backing fields. Later server updates go through
 * refreshAfterUpdate, which changes only activity, opt-in and player status. The participating
 * games are kept apart from the constructor and filled by setParticipatingGames, which converts
 * each GameDto into a CasinoGameViewModel.
 */
package casino.viewModels

import casino.models.CasinoTournamentAlgorithmDto
import casino.models.CasinoTournamentDto
import casino.models.CasinoTournamentOptInStatusDto
import casino.models.CasinoTournamentPlayerInfoDto
import casino.models.CasinoTournamentPrizePool
import casino.models.GameDto

/**
 * Defaults of -1, -1L, -1f and empty strings stand for values that were not supplied.
 */
data class UctEvent (private val _id: String? = "",
                     private val _imageUrl: String? = "",
                     private val _description: String? = "",
                     private val _startTimeMillis: Long = -1L,
                     private val _endTimeMillis: Long = -1L,
                     private val _prizePool: CasinoTournamentPrizePool? = null,
                     private val _tournamentType: Int = -1,
                     private val _tournamentTypeName: String = "",
                     private val _minBet: Float = -1f,
                     private val _currencySymbol: String = "",
                     private val _participatingGames: MutableList<CasinoGameViewModel> = mutableListOf(),
                     private var isActive: Boolean = true,
                     private var _numOFMonitoredGames: Int = 1,
                     private val _algorithm: CasinoTournamentAlgorithmDto? = null,
                     private val _isTopPick: Boolean = true,
                     var optInStatus: CasinoTournamentOptInStatusDto? = null,
                     var userStatus: CasinoTournamentPlayerInfoDto? = null,
                     var previousUserStatus: CasinoTournamentPlayerInfoDto? = null,
                     var refreshInterval: Long = -1) {
    /**
     * A null backing id, image URL or description is returned as an empty string, so callers never
     * receive null from these getters.
     */
    val id: String
        get() = _id ?: ""
    val imageUrl: String
        get() = _imageUrl ?: ""
    val description: String
        get() = _description ?: ""
    val startTimeMillis: Long
        get() = _startTimeMillis
    val endTimeMillis: Long
        get() = _endTimeMillis
    val prizePool: CasinoTournamentPrizePool?
        get() = _prizePool
    val tournamentType: Int
        get() = _tournamentType
    val tournamentTypeName: String
        get() = _tournamentTypeName
    val minBet: Float
        get() = _minBet
    val currencySymbol: String
        get() = _currencySymbol
    val algorithm: CasinoTournamentAlgorithmDto?
        get() = _algorithm
    val participatingGames: List<CasinoGameViewModel>
        get() = _participatingGames
    val numOFMonitoredGames: Int
        get() = _numOFMonitoredGames
    val isTopPick: Boolean
        get() = _isTopPick

    /**
     * previousUserStatus must take the old userStatus before it is overwritten, so callers can
     * compare the two statuses after a refresh.
     */
    fun refreshAfterUpdate(tournament: CasinoTournamentDto) {
        isActive = tournament.isActive
        optInStatus = tournament.optInStatus
        previousUserStatus = userStatus
        userStatus = tournament.userStatus
    }

    /**
     * The backing list is cleared and refilled rather than replaced, so a list obtained earlier
     * through participatingGames shows the new games.
     */
    fun setParticipatingGames(participatingGames: List<GameDto>, numOFMonitoredGames: Int) {
        this._participatingGames.clear()
        this._participatingGames.addAll(participatingGames.map { CasinoGameViewModel(it) })
        this._numOFMonitoredGames = numOFMonitoredGames
    }

    /**
     * Without an algorithm, tournamentType falls back to 0, not the primary default of -1. The
     * games list starts empty and numOFMonitoredGames starts at 1 until setParticipatingGames is
     * called.
     */
    constructor(tournament: CasinoTournamentDto) :
            this(
                _id = tournament.id,
                _imageUrl = tournament.img,
                _description = tournament.name,
                _startTimeMillis = tournament.startMillis,
                _endTimeMillis = tournament.endMillis,
                _prizePool = tournament.prizePool,
                _tournamentType = tournament.algorithm?.algorithmType ?: 0,
                _tournamentTypeName = tournament.algorithm?.algorithmTypeName ?: "",
                _minBet = tournament.algorithm?.minStake ?: -1f,
                _algorithm = tournament.algorithm,
                _currencySymbol = tournament.algorithm?.currencySymbol ?: "",
                isActive = tournament.isActive,
                _isTopPick = tournament.isFeatured,
                optInStatus = tournament.optInStatus,
                userStatus = tournament.userStatus,
                refreshInterval = tournament.refreshInterval
            )
}
