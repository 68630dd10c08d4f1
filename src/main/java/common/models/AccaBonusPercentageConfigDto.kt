/*
 * Pairs a bet type name with its bonus percentage, reading nulls as an empty string and 0.0.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class AccaBonusPercentageConfigDto(

    @SerializedName("betType")
    private val _betType: String? = "",

    @SerializedName("percentage")
    private val _percentage: Double? = 0.0,
) {
    val betType get() = _betType ?: ""
    val percentage get() = _percentage ?: 0.0
}
