/*
 * Holds the tournament home page payload that Gson reads from short JSON keys, and exposes it
 * through non-null getters. A missing key keeps the field's default. Each getter repeats that
 * default when the field holds null, so callers get empty strings, empty lists or -1 instead of
 * null. Past events use their own DTO type.
 */
package casino.models

import com.google.gson.annotations.SerializedName

/**
 * Data-class equality and copy cover only the private constructor fields, and each getter computes
 * its value again on every read.
 */
data class CasinoTournamentHomePageDto (
    @SerializedName("img")
    private val _image: String? = "",
    @SerializedName("bck")
    private val _backgroundImage: String? = "",
    @SerializedName("dsc")
    private val _description: String? = "",
    @SerializedName("hiw")
    private val _howItWorksUrl: String? = "",
    @SerializedName("tac")
    private val _termsAndConditionsUrl: String? = "",
    @SerializedName("ae")
    private val _liveEvents: List<CasinoTournamentDto>? = emptyList(),
    @SerializedName("pre")
    private val _participatingEvents: List<CasinoTournamentDto>? = emptyList(),
    @SerializedName("ue")
    private val _upcomingEvents: List<CasinoTournamentDto>? = emptyList(),
    @SerializedName("pe")
    private val _pastEvents: List<CasinoTournamentPastEventDto>? = emptyList(),
    @SerializedName("ri")
    private val _refreshInterval: Long? = -1L,
    @SerializedName("ttl")
    private val _title: String? = "",
) {
    val image: String
        get() = _image ?: ""

    val backgroundImage: String
        get() = _backgroundImage ?: ""

    val description: String
        get() = _description ?: ""

    val howItWorksUrl: String
        get() = _howItWorksUrl ?: ""

    val termsAndConditionsUrl: String
        get() = _termsAndConditionsUrl ?: ""

    val liveEvents: List<CasinoTournamentDto>
        get() = _liveEvents ?: emptyList()

    val participatingEvents: List<CasinoTournamentDto>
        get() = _participatingEvents ?: emptyList()

    val upcomingEvents: List<CasinoTournamentDto>
        get() = _upcomingEvents ?: emptyList()

    val pastEvents: List<CasinoTournamentPastEventDto>
        get() = _pastEvents ?: emptyList()

    /**
     * Reading an absent or null interval gives -1L, the same as the constructor default.
     */
    val refreshInterval: Long
        get() = _refreshInterval ?: -1L

    val title: String
        get() = _title ?: ""
}
