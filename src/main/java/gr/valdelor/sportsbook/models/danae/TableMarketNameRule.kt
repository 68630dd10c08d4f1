/*
 * Gson reads the JSON strings "0" and "1" into these two constants.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

enum class TableMarketNameRule {
    @SerializedName("0") MARKETNAME,
    @SerializedName("1") FILL_WITH_MARKET_EXTRA
}
