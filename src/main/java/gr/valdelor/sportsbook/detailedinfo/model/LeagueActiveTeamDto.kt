/*
 * Gson-mapped team entry whose private nullable fields are read through non-null string getters.
 */
package gr.valdelor.sportsbook.detailedinfo.model

import com.google.gson.annotations.SerializedName

data class LeagueActiveTeamDto(
    @SerializedName("id")
    private val _id: String? = null,
    @SerializedName("title")
    private val _title: String? = null,
    @SerializedName("url")
    private val _url: String? = null
) {
    /**
     * Each getter turns a null backing field into an empty string, so callers never receive null.
     */
    val id: String get() = _id ?: ""
    val title: String get() = _title ?: ""
    val url: String get() = _url ?: ""
}
