/*
 * Carries one selection of a result market, with its name, odd and outcome kept as raw strings.
 * Each getter returns 0 or empty text when its field is null.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.google.gson.annotations.SerializedName

data class VirtualResultMarketStatsDto(
    @SerializedName("i") private val _id: Long? = 0L,
    @SerializedName("sn") private val _selectionNumber: String? = "",
    @SerializedName("n") private val _name: String? = "",
    @SerializedName("o") private val _odd: String? = "",
    @SerializedName("t") private val _outcome: String? = ""
) {

    val id: Long
        get() = _id ?: 0L

    val name: String
        get() = _name ?: ""

    /**
     * Odd is kept as text; no number parsing happens here.
     */
    val odd: String
        get() = _odd ?: ""

    val outcome: String
        get() = _outcome ?: ""
}
