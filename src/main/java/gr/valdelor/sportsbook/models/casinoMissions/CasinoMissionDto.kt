/*
 * Models one casino mission read by Gson from short JSON keys, keeping the raw nullable values
 * private and exposing non-null getters. Each getter reads its backing field and substitutes a
 * fallback when it is null, so callers never handle null text, dates or status. Reward and
 * progress are the exceptions and stay nullable.
 */
package gr.valdelor.sportsbook.models.casinoMissions

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.missions.RewardDto

/**
 * The constructor defaults cover keys missing from the JSON, but a key sent as an explicit null
 * still leaves its field null, so each getter repeats the fallback.
 */
data class CasinoMissionDto (
        @SerializedName("id")
        private val _missionId: String? = "",

        @SerializedName("tl")
        private val _title: String? = "",

        @SerializedName("sbt")
        private val _subtitle: String? = "",

        @SerializedName("r")
        private val _rewardDto: RewardDto? = null,

        @SerializedName("prg")
        private val _progressDto: CasinoMissionProgressDto? = null,

        @SerializedName("sd")
        private val _startingDate: Long? = 0,

        @SerializedName("ed")
        private val _endingDate: Long? = 0,

        @SerializedName("ois")
        private val _optinStatus: Int? = -1,

        @SerializedName("fb")
        private val _howToPlay: String? = "",

        @SerializedName("im")
        private val _missionImage: String? = "",

        @SerializedName("tc")
        private val _termsAndConditions: String? = "",

        @SerializedName("osd")
        private val _optInStartingDate: Long? = 0,

        @SerializedName("oed")
        private val _optInEndingDate: Long? = 0,

        @SerializedName("ri")
        private val _refreshInterval: Long? = 30 * 1000, // 30sec by default in ms

        ) {
    val missionId: String
        get() = _missionId.orEmpty()
    val title: String
        get() = _title.orEmpty()
    val subtitle: String
        get() = _subtitle.orEmpty()
    /**
     * Passed through unchanged, so a null means no reward block was received.
     */
    val rewardDto: RewardDto?
        get() = _rewardDto
    val progressDto: CasinoMissionProgressDto?
        get() = _progressDto

    val startingDate: Long
        get() = _startingDate ?: 0
    val endingDate: Long
        get() = _endingDate ?: 0
    /**
     * Falls back to -1, the same value as the constructor default.
     */
    val optinStatus: Int
        get() = _optinStatus ?: -1
    val missionImage: String
        get() = _missionImage.orEmpty()
    val howToPlay: String
        get() = _howToPlay.orEmpty()
    val termsAndConditions: String
        get() = _termsAndConditions.orEmpty()
    val optInStartingDate: Long
        get() = _optInStartingDate ?: 0
    val optInEndingDate: Long
        get() = _optInEndingDate ?: 0
    /**
     * 30 * 1000 gives 30000 ms, so a null interval still refreshes every 30 seconds.
     */
    val refreshInterval: Long
        get() = _refreshInterval ?: 30 * 1000

}
