/*
 * Gson-mapped image entry carrying a numeric type plus id, number and info strings.
 */
package gr.valdelor.sportsbook.detailedinfo.model

import com.google.gson.annotations.SerializedName

data class TeamPlayerImageDto(
    @SerializedName("type")
    private val _type: Int? = null,
    @SerializedName("id")
    private val _id: String? = null,
    @SerializedName("number")
    private val _number: String? = null,
    @SerializedName("info")
    private val _info: String? = null
) {
    /**
     * A null type reads as 0 and null strings read as empty, so callers cannot tell absent fields
     * from those values.
     */
    val type: Int get() = _type ?: 0
    val id: String get() = _id ?: ""
    val number: String get() = _number ?: ""
    val info: String get() = _info ?: ""
}
