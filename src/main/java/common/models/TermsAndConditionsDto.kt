/*
 * Gson-mapped terms text read from the short keys t and b, with getters turning null into an empty
 * string.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class TermsAndConditionsDto(
    @SerializedName("t") private val _title: String? = "",
    @SerializedName("b") private val _description: String? = "",
) {
    val title: String
        get() = _title ?: ""

    val description: String
        get() = _description ?: ""
}
