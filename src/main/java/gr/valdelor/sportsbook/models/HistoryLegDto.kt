/*
 * Holds one parsed history leg record as Gson fills it, with each nullable backing field behind a
 * getter that substitutes an empty value. The primitive fields odds and comboLegType pass through
 * unchanged.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class HistoryLegDto(@SerializedName("id") private var _id: String? = "",
                         @SerializedName("comboLegType") private var _comboLegType: Int = 0,
                         @SerializedName("description") private var _description: String? = "",
                         @SerializedName("odds") private var _odds: Double = 0.0,
                         @SerializedName("result") private var _result: String? = "",
                         @SerializedName("live") private var _live: Boolean? = false,
                         @SerializedName("banker") private var _banker: Boolean? = false,
                         @SerializedName("legItems") private var _legItems: List<HistoryLegItemDto>? = listOf()) {

    val id: String
        get() = _id ?: ""

    val comboLegType
        get() = _comboLegType

    val description: String
        get() = _description ?: ""

    val odds: Double
        get() = _odds

    /**
     * A null banker reads as false.
     */
    val banker: Boolean
        get() = _banker ?: false

    /**
     * Lowercased so callers can compare results regardless of case, and a null becomes an empty
     * string.
     */
    val result: String
        get() = _result?.lowercase() ?: ""

    val legItems: List<HistoryLegItemDto>
        get() = _legItems ?: listOf()
}
