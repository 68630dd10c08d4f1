/*
 * Single-value enum; Gson reads the JSON string "0" as BY_TEAM.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

enum class TableGroupRule {
    @SerializedName("0")
    BY_TEAM
}
