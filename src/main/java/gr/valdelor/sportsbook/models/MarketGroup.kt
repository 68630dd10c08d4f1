/*
 * Maps a market group's id and title from JSON, with -1 and an empty string returned when the
 * fields are null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class MarketGroup(
    @SerializedName("id")
    private val _groupId: Int? = -1,
    @SerializedName("title")
    private val _groupTitle: String? = ""
) {
    public val groupId: Int
        get() = _groupId ?: -1

    public val groupTitle: String
        get() = _groupTitle ?: ""
}
