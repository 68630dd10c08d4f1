/*
 * Holds one popular-league entry read from JSON under short keys; the fields stay private and
 * nullable, and callers read them only through the getters.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class PopularLeagueHotDto(
    @SerializedName("si") private val sportId: String? = "",
    @SerializedName("sn") private val sportName: String? = "",
    @SerializedName("li") private val leagueId: String? = "",
    @SerializedName("dn") private val displayName: String? = "",
    @SerializedName("rfu") private val regionFlagUrl: String? = "",
    @SerializedName("sp") private val isSponsored: Boolean? = false,
    @SerializedName("type") private val type: String? = ""
) {
    /**
     * Each getter turns a null field, such as one from an explicit JSON null, into an empty string
     * or false, so callers never handle null.
     */
    fun getSportId(): String = sportId ?: ""
    fun getSportName(): String = sportName ?: ""
    fun getLeagueId(): String = leagueId ?: ""
    fun getDisplayName(): String = displayName ?: ""
    fun getRegionFlagUrl(): String = regionFlagUrl ?: ""
    fun isSponsored(): Boolean = isSponsored ?: false
    fun getType(): String = type ?: ""
}
