/*
 * Holds the value side of a result statistic, with score, number, name and odd all as strings.
 * Each getter returns empty text when its field is null.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.google.gson.annotations.SerializedName

data class VirtualResultStatisticValueDto(
    @SerializedName("s") private val _score: String? = "",
    @SerializedName("sn") private val _number: String? = "",
    @SerializedName("n") private val _name: String = "",
    @SerializedName("o") private val _odd: String? = ""
) {

    val number: String
        get() = _number ?: ""

    val name: String
        get() = _name ?: ""

    val odd: String
        get() = _odd ?: ""

    val score: String
        get() = _score ?: ""
}
