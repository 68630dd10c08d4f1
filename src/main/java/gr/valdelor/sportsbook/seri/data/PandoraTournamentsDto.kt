/*
 * Maps a tournament's id, name, type and date range from JSON through Gson into nullable private
 * fields, and the public getters turn any null into 0 or an empty string, so callers never see
 * null.
 */
package gr.valdelor.sportsbook.seri.data

import com.google.gson.annotations.SerializedName

data class PandoraTournamentsDto(
    @SerializedName("id") private val _id: Int? = 0,
    @SerializedName("name") private val _name: String? = "",
    @SerializedName("tournamentType") private val _tournamentType: Int? = 0,
    @SerializedName("dateFrom") private val _dateFrom: Long? = 0,
    @SerializedName("dateTo") private val _dateTo: Long? = 0
){
    val id: Int
        get() = _id ?: 0

    val name: String
        get() = _name ?: ""

    val tournamentType: Int
        get() = _tournamentType ?: 0

    val dateFrom: Long
        get() = _dateFrom ?: 0

    val dateTo: Long
        get() = _dateTo ?: 0
}
