/*
 * Gson-mapped table column whose getters always return non-null values.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

data class Column(
    @SerializedName("columnSpan") private val _columnSpan: Int? = -1,
    @SerializedName("name") private val _name: String? = ""
) {
    /**
     * An explicit JSON null in columnSpan reads as -1 here, and a null name reads as empty.
     */
    val columnSpan: Int
        get() = _columnSpan ?: -1

    val name: String
        get() = _name ?: ""
}
