/*
 * Holds Gson-parsed header data from the short keys "o" and "c", and exposes both lists so they
 * are never null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class HeadersDto(@SerializedName("o") private val _marketTypes: List<String>? = listOf(),
                      @SerializedName("c") private val _columnsDto: List<ColumnsDto>? = listOf()) {

    /**
     * A JSON null for "o" yields a fresh empty list.
     */
    val marketTypes: List<String>
        get() = _marketTypes ?: arrayListOf()

    val columnsDto: List<ColumnsDto>
        get() = _columnsDto ?: arrayListOf()
}
