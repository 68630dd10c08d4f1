/*
 * Gson-mapped header holding market type strings and Column entries.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

data class ColumnHeader(
    @SerializedName("marketTypes") private val _marketTypes: List<String>? = emptyList(),
    @SerializedName("columns") private val _columns: List<Column>? = emptyList()
) {
    /**
     * Unlike Column's getters, these pass a JSON null straight through to callers.
     */
    val marketTypes: List<String>?
        get() = _marketTypes
    val columns: List<Column>?
        get() = _columns
}
