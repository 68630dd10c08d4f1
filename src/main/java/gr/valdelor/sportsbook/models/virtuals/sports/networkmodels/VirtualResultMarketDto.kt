/*
 * Describes one settled market within a virtual event result: its id, name, handicap text and
 * per-selection outcomes. Each getter turns a null field into 0, an empty string or an empty list.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.google.gson.annotations.SerializedName

data class VirtualResultMarketDto(
    @SerializedName("i") private val _id: Long? = 0,
    @SerializedName("n") private val _name: String? = "",
    @SerializedName("h") private val _handicap: String? = "",
    @SerializedName("s") private val _selections: List<VirtualResultMarketStatsDto>? = emptyList()
) {

    val id: Long
        get() = _id ?: 0

    val name: String
        get() = _name ?: ""

    val selections: List<VirtualResultMarketStatsDto>
        get() = _selections ?: emptyList()

    /**
     * Handicap stays as raw text; no numeric parsing happens here.
     */
    val handicap: String
        get() = _handicap ?: ""
}
