/*
 * Holds a success flag, error text and error status that Gson reads from JSON. Each getter turns a
 * null field back into its default.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName

data class LoyaltyOptInDto(
    @SerializedName("success")
    private val _isSuccessFul: Boolean? = false,
    @SerializedName("errorText")
    private val _errorText: String? = "",
    @SerializedName("errorStatus")
    private val _errorStatus: Int? = -1
) {
    /**
     * Gson writes null into the field when the key's value is JSON null, so the constructor
     * default alone does not keep this non-null.
     */
    val isSuccessFul: Boolean get() = _isSuccessFul ?: false
    val errorText: String get() = _errorText ?: ""
    val errorStatus: Int get() = _errorStatus ?: -1
}
