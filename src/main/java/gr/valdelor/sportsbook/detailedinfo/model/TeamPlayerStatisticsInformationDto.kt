/*
 * A labelled piece of header information. The JSON "value" field is exposed as description, and a
 * null in either field reads as an empty string.
 */
package gr.valdelor.sportsbook.detailedinfo.model

import com.google.gson.annotations.SerializedName

data class TeamPlayerStatisticsInformationDto(
    @SerializedName("value") private val _description: String?,
    @SerializedName("title") private val _title: String?
) {
    val description: String
        get() = _description.orEmpty()

    val title: String
        get() = _title.orEmpty()
}
