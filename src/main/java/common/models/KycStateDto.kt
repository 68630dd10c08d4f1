/*
 * Gson model of a KYC state read from short JSON keys. Its non-null getters replace null numbers
 * with 0 and null strings with empty text.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class KycStateDto(
    @SerializedName("s")
    private val _state: Int? = 0,
    @SerializedName("exp")
    private val _daysToExpire: Int? = 0,
    @SerializedName("mp")
    private val _myAccountPath: String? = null,
    @SerializedName("mtxt")
    private val _mainText: String? = null,
    @SerializedName("stxt")
    private val _secondaryText: String? = null,
    @SerializedName("tncp")
    private val _termsConditionsPath: String? = null,
) {
    val state: Int
        get() = _state ?: 0

    /**
     * A null "exp" value reads as 0 days, the same as the constructor default.
     */
    val daysToExpire: Int
        get() = _daysToExpire ?: 0

    val myAccountPath: String
        get() = _myAccountPath ?: ""

    val mainText: String
        get() = _mainText ?: ""

    val secondaryText: String
        get() = _secondaryText ?: ""
}
