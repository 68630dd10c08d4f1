/*
 * Places one titled selection on a grid by row, column and column span, and points to a template
 * through templateId.
 */
package gr.valdelor.sportsbook.seri.data.master_v2

import com.google.gson.annotations.SerializedName

data class MasterSelectionDto (
    @SerializedName("id") val id: Long? = 0L,
    @SerializedName("templateId") val templateId: Int? = 0,
    @SerializedName("title") val title: String? = "",
    @SerializedName("row") val row: Int? = 0,
    @SerializedName("column") val column: Int? = 0,
    @SerializedName("columnSpan") val columnSpan: Int? = 0
)
