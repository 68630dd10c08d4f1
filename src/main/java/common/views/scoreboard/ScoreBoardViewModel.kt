/*
 * Holds what a scoreboard view needs to render one event: the event, its score and period data,
 * clock state and optional theming. eventName, leagueText, sportId and leagueId are read from the
 * event once, when the object is built.
 */
package common.views.scoreboard

import common.helpers.TextUtils

import gr.valdelor.sportsbook.interfaces.EventIf
import gr.valdelor.sportsbook.interfaces.SelfRunningClock
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.events.BaseEvrDto
import gr.valdelor.sportsbook.viewModels.theming.LiveEventThemingUiModel

import java.util.ArrayList

class ScoreBoardViewModel @JvmOverloads constructor(
        val isDetailedScoreboard: Boolean,
        val event: EventIf,
        val eventType: String,
        val eventInterface: String,
        val has2participantsAndNotOutright: Boolean,
        val eventFakeTime: String?,
        val evr: BaseEvrDto?,
        val colorHome: String?,
        val colorAway: String?,
        val hasSets: Boolean,
        val totalNumberOfSets: Int?,
        val allPeriodsScore: ArrayList<HomeAwayDto>?,
        val periodDescription: String?,
        val score: HomeAwayDto?,
        val seconds: Int?,
        val selfRunningClock: SelfRunningClock,
        /** Represents the theming of the scoreboard or null if it does not exists. */
        val liveEventThemingUiModel: LiveEventThemingUiModel?,
        private val isDanae: Boolean = false
) {
    val eventName: String = event.getEventName()
    val leagueText: String = event.getLeagueName()
    val sportId = event.getSportId()
    val leagueId = event.getLeagueId()
    val participants: ArrayList<ParticipantDto> = event.getParticipants()
    /**
     * Only isDanae picks the style. For example, a model built without that argument gets NORMAL,
     * and one built with true gets BOLD.
     */
    fun getLeaguePickerTextStyle(): TextUtils.TextStyle {
        return if (isDanae) TextUtils.TextStyle.BOLD else TextUtils.TextStyle.NORMAL
    }
}
