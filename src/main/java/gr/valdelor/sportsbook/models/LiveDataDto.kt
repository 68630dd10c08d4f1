/*
 * Maps a live event's period, score, per-set scores, clock and team names from short JSON keys,
 * and exposes them as non-null values with empty-text or empty-list fallbacks. It serves the clock
 * interface through getClock, getExtraTime and getPeriodDescription.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import common.models.BaseModelDto
import gr.valdelor.sportsbook.interfaces.LiveDataClockIf

data class LiveDataDto(
    @SerializedName("p") private val p: String? = "",
    @SerializedName("sc") private val sc: HomeAwayDto? = null,
    @SerializedName("st") private val st: List<HomeAwayDto>? = emptyList(),
    @SerializedName("cl") private val cl: String? = "",
    @SerializedName("ht") private val ht: String? = "",
    @SerializedName("at") private val at: String? = "",
    @SerializedName("clock") private val clock: String? = "",
    @SerializedName("extraTime") private val extraTime: String? = ""
) : BaseModelDto(), LiveDataClockIf {

    /**
     * The score alone stays nullable, so a missing sc reads as null.
     */
    val scores: HomeAwayDto?
        get() = sc

    val setsScore: List<HomeAwayDto>
        get() = st ?: emptyList()

    val clockTime: String
        get() = cl ?: ""

    val homeTeam: String
        get() = ht ?: ""

    val awayTeam: String
        get() = at ?: ""

    override fun getClock(): String = clock ?: ""

    override fun getExtraTime(): String = extraTime ?: ""

    override fun getPeriodDescription(): String = p ?: ""

    /**
     * This is a body property, so the data class's equals, hashCode and copy ignore it.
     */
    var isFromLiveInfoDto: Boolean = false

    /**
     * Clears the isFromLiveInfoDto flag back to false.
     */
    fun setOfUnsettled() {
        this.isFromLiveInfoDto = false
    }

    override fun initModelMap() {
        initModelMap(this)
    }
}
