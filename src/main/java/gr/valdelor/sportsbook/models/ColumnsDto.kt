/*
 * Reads a column's span and name from short JSON keys, turning nulls into zero and empty.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class ColumnsDto(
    @SerializedName("cl")
    private val _columnSpan: Int? = 0,
    @SerializedName("d")
    private val _name: String? = ""
) {
    val columnSpan: Int get() = _columnSpan ?: 0
    val name: String get() = _name ?: ""
}
