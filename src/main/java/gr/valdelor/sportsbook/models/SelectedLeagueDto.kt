/*
 * Holds one league entry that Gson parses from JSON under short keys. Each field is private and
 * nullable, so callers read it only through getters that turn null into an empty string or false.
 */
package gr.valdelor.sportsbook.models

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Gson leaves missing keys null rather than using these defaults, because id has no default and
 * the class has no no-argument constructor.
 */
@StabilityInferred(parameters = 0)
data class SelectedLeagueDto(
    @SerializedName("i")
    private val id: String?,
    @SerializedName("d")
    private val name: String? = "",
    @SerializedName("dl")
    private val latinName: String? = "",
    @SerializedName("s")
    private val selected: Boolean? = false,
    @SerializedName("rfu")
    private val regionFlag: String? = "",
    @SerializedName("r")
    private val region: String? = "",
    @SerializedName("rl")
    private val latinRegion: String? = "",
    @SerializedName("sponsored")
    private val sponsored: Boolean? = false
) {
    // Null-safe accessors over the raw JSON values
    fun getId(): String = id ?: ""
    fun getName(): String = name ?: ""
    fun getLatinName(): String = latinName ?: ""
    /**
     * A null or absent "s" key reads as not selected.
     */
    fun getSelected(): Boolean = selected ?: false
    fun getRegionFlag(): String = regionFlag ?: ""
    fun getRegion(): String = region ?: ""
    fun getLatinRegion(): String = latinRegion ?: ""
    fun isSponsored(): Boolean = sponsored ?: false
}
