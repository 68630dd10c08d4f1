/*
 * Holds one side of a knockout match as Gson parses it. Its getters turn absent values into empty
 * strings, an empty list, -1 or a blank score object.
 */
package gr.valdelor.sportsbook.models.sportsstats.knockouts

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.sportsstats.MarketSelectionDto

data class KnockoutParticipantDto(
    @SerializedName("name") private val name: String? = null,
    @SerializedName("flag") private val flag: String? = null,
    @SerializedName("status") private val status: Int? = null,
    @SerializedName("score") private val score: KnockoutScoreDto? = null,
    @SerializedName("selections") private val selections: List<MarketSelectionDto>?,
    @SerializedName("id") private val id: Int?
) {
    fun getName(): String = name ?: ""
    fun getFlag(): String = flag ?: ""
    /**
     * A missing status reaches ParticipantStatus.fromInt as -1, and the enum decides what -1 maps
     * to.
     */
    fun getStatus(): ParticipantStatus = ParticipantStatus.fromInt(status ?: -1)
    fun getScore(): KnockoutScoreDto = score ?: KnockoutScoreDto()
    fun getSelections(): List<MarketSelectionDto> = selections ?: emptyList()
    val participantId: Int get() = id ?: -1
}
