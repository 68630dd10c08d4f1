/*
 * Maps a mission's compact JSON keys onto readable properties through Gson annotations, with
 * nested objects for the next step, progress, rules and opt-in status. Getters turn the
 * epoch-millisecond timestamps into Date values and wrap the rules HTML, the notes HTML and the
 * progress bets in the details models, rebuilding them on each read.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.MissionDetailsBetsModel
import gr.valdelor.sportsbook.models.MissionDetailsNotesModel
import gr.valdelor.sportsbook.models.MissionDetailsRulesModel
import java.util.Calendar
import java.util.Date

/**
 * Only optinFrom and activeTo lack defaults, so Kotlin callers must pass them, even if as null.
 */
data class NewMissionDto(
    @SerializedName("st")
    val sportId: String? = "",

    @SerializedName("n")
    val name: String? = "",

    @SerializedName("iv")
    val isVip: Boolean? = false,

    @SerializedName("i")
    val id: Int? = 0,

    @SerializedName("r")
    val rewards: List<RewardDto>? = listOf(),

    @SerializedName("ns")
    val nextStep: NewNextStep? = null,

    @SerializedName("prg")
    val progress: MissionProgressDto? = null,

    @SerializedName("of")
    val optinFrom: Long?,

    @SerializedName("at")
    val activeTo: Long?,

    @SerializedName("ad")
    val rules: MissionRulesAndNotesDto? = null,

    @SerializedName("ops")
    val optinStatus: OptinStatusDto? = null,

    @SerializedName("u")
    val articleUrl: String? = "",

    //The URL of the mission redirect
    @SerializedName("mu")
    val missionRedirectUrl : MissionRedirectUrl? = MissionRedirectUrl(),

    @SerializedName("iu")
    val imageUrl: String? = "",

    @SerializedName("portraitImageUrl")
    val portraitImageUrl: String? = "",
) {

    // Falls back to the current time when no timestamp is set
    val startingDate get() = Calendar.getInstance().apply { timeInMillis = optinFrom ?: Date().time }.time
    /**
     * Each read builds a fresh Calendar, so without activeTo the result moves with the clock.
     */
    val endingDate get() = Calendar.getInstance().apply { timeInMillis = activeTo ?: Date().time }.time

    /**
     * A missing rules object passes null into the model.
     */
    val rulesModel get() = MissionDetailsRulesModel(rules?.rulesHtml)

    val notes get() = MissionDetailsNotesModel(rules?.notesHtml)

    val bets get() = MissionDetailsBetsModel(progress?.missionProgressBets)
}
