/*
 * Gson model holding the mission rules and notes strings, both possibly null.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName

data class MissionRulesAndNotesDto(
    @SerializedName("b") val rulesHtml: String?,
    @SerializedName("fb") val notesHtml: String?
)
