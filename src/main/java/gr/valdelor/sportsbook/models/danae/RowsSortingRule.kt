/*
 * Gson reads the JSON strings "0" and "1" as these two row sorting rules.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

enum class RowsSortingRule {
    @SerializedName("0")
    ASCENDING_PRICE,

    @SerializedName("1")
    DESCENDING_LINE
}
