/*
 * Numeric JSON strings that Gson maps to enum constants; the JSON name and statisticType differ,
 * so "1" reads as EVENT, whose value is 0.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

enum class StatisticType(val statisticType: Int) {
    @SerializedName("1")
    EVENT(0),

    @SerializedName("2")
    TEAM(1),

    @SerializedName("3")
    PLAYER(2),

    @SerializedName("-1")
    UKNOWN(-1)
}
