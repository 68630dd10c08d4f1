/*
 * Gson-mapped taxation settings. Nullable backing fields hold the raw JSON values, and each public
 * getter swaps null for a fixed default (0f, 0, an empty list or false), so callers never handle
 * null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class TaxationConfigDto(
    @SerializedName("percentage") private val _percentage: Float? = null,
    @SerializedName("calculationType") private val _calculationType: Int? = 0,
    @SerializedName("taxFreeTokenTypes") private val _taxFreeTokenTypes: List<Int>? = null,
    @SerializedName("isBonusTaxable") private val _isBonusTaxable: Boolean? = false
) {
    val percentage: Float
        get() = _percentage ?: 0f

    val calculationType: Int
        get() = _calculationType ?: 0

    val taxFreeTokenTypes: List<Int>
        get() = _taxFreeTokenTypes ?: emptyList()

    /**
     * Backed by the JSON key isBonusTaxable; a null or absent value reads as false.
     */
    val isTaxAppliedOnBonuses: Boolean
        get() = _isBonusTaxable ?: false
}
