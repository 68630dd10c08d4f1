/*
 * Column naming rules that Gson reads from the JSON strings "0" through "4".
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

enum class ColumnNameRule {
    /**
     * Gson matches the JSON string, not the constant name or ordinal, and an unmatched value
     * becomes null.
     */
    @SerializedName("0")
    MARKET_NAME,
    @SerializedName("1")
    SELECTION_NAME,
    @SerializedName("2")
    MARKET_TEAMID,
    @SerializedName("3")
    SELECTION_FULLNAME,
    @SerializedName("4")
    SELECTION_TEAMID
}
