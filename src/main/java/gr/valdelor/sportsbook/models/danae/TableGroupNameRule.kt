/*
 * Single-value enum; Gson maps the JSON string "0" to BY_TEAMID.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

enum class TableGroupNameRule {
    @SerializedName("0")
    BY_TEAMID
}
