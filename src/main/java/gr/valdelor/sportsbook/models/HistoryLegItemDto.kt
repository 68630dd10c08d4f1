/*
 * Holds one leg of a bet-history entry as parsed from JSON by Gson, keeping the raw nullable
 * values in private backing fields and exposing non-null read-only views of them. Each view
 * substitutes an empty string, zero, false or an empty list when its backing value is null,
 * because Gson can leave fields null despite the Kotlin defaults. A leg can also be turned into a
 * minimal EventDto.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.events.EventDto
import java.util.Locale

/**
 * Only _liveData has no default, is public and stays nullable through its view, so callers must
 * handle a missing live block.
 */
data class HistoryLegItemDto(
    @SerializedName("comboLegType") private var _comboLegType: Int = 0,
    @SerializedName("odds")private var _odds: Double = 0.0,
    @SerializedName("eventId") private var _eventId: String? = "",
    @SerializedName("eventName") private var _eventName: String? = "",
    @SerializedName("startTime") private var _startTime: Long? = 0L,
    @SerializedName("virtual") private var _virtual: Boolean? = false,
    @SerializedName("sportId") private var _sportId: String? = "",
    @SerializedName("settled") private var _settled: Boolean? = false,
    @SerializedName("result") private var _result: String? = "",
    @SerializedName("liveData") var _liveData: LiveDataDto?,
    @SerializedName("selections") private var _selections: List<HistorySelectionDto>? = emptyList(),
    @SerializedName("reversed") private var _reversed: Boolean? = false,
    @SerializedName("live") private var _live: Boolean? = false,
    @SerializedName("finalScoreResult") private var _finalScoreResult: String? = "",
    @SerializedName("betRadarId") private var _betRadarId: Int? = 0,
    @SerializedName("ardSportId") private var _ardSportId: Int? = 0,
    @SerializedName("leagueId") private var _leagueId: Int? = 0,
    @SerializedName("zoneId") private var _zoneId: Int? = 0,
    @SerializedName("voidNotStartingPlayersSelected") private val _voidNotStartingPlayersSelected: Boolean? = false,
    @SerializedName("isAvailableForVoidNotStartingPlayers") private val _isAvailableForVoidNotStartingPlayers: Boolean? = false,
) {
    val comboLegType: Int get() = _comboLegType
    val odds: Double get() = _odds
    val liveData: LiveDataDto? get() = _liveData
    // Null-coalescing views like this one let callers compare without null checks, for example a
    // missing eventId reads as "".
    val eventId: String get() = _eventId ?: ""
    val eventName: String get() = _eventName ?: ""
    val startTime: Long get() = _startTime ?: 0L
    val virtual: Boolean get() = _virtual ?: false
    val sportId: String get() = _sportId ?: ""
    val settled: Boolean get() = _settled ?: false
    // Lowercased with the default locale, so "WON" becomes "won"; a null result becomes "".
    val result: String get() = _result?.lowercase(Locale.getDefault()) ?: ""
    val selections: List<HistorySelectionDto> get() = _selections ?: listOf()
    val reversed: Boolean get() = _reversed ?: false
    val live: Boolean get() = _live ?: false
    val finalScoreResult: String get() = _finalScoreResult ?: ""
    val betRadarId: Int get() = _betRadarId ?: 0
    val ardSportId: Int get() = _ardSportId ?: 0
    val leagueId: Int get() = _leagueId ?: 0
    val zoneId: Int get() = _zoneId ?: 0
    val isVoidNotStartingPlayersSelected: Boolean get() = _voidNotStartingPlayersSelected ?: false
    val isEligibleForVoidNotStartingPlayers: Boolean get() = _isAvailableForVoidNotStartingPlayers ?: false

    // Builds a fresh event carrying only the id, the sport and exactly two participants, home
    // first then away.
    fun toEvent(): EventDto {
        return EventDto().apply {
            // The qualified receiver is needed because inside apply a bare eventId would resolve
            // to the EventDto's own property.
            eventId = this@HistoryLegItemDto.eventId
            participants = arrayListOf(
                ParticipantDto().apply {
                    // Name stays null whenever liveData is absent.
                    name = this@HistoryLegItemDto.liveData?.homeTeam
                },
                ParticipantDto().apply {
                    name = this@HistoryLegItemDto.liveData?.awayTeam
                }
            )
            sportId = this@HistoryLegItemDto.sportId
        }
    }
}
