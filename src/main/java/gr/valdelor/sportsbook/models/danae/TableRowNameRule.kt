/*
 * Gson maps the JSON strings "0" through "5" onto these six row-name rules. With Gson's default
 * enum handling, any other string gives null.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

enum class TableRowNameRule {
    @SerializedName("0") BY_SELECTION_PLAYERID,
    @SerializedName("1") BY_SELECTION_NAME,
    @SerializedName("2") BY_MARKET_EXTRA,
    @SerializedName("3") BY_MARKET_PLAYERID,
    @SerializedName("4") BY_MARKET_INSTANCE_REF,
    @SerializedName("5") BY_MARKET_HANDICAP
}
