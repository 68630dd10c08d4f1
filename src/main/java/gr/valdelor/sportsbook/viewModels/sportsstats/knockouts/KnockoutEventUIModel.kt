/*
 * Holds one knockout-bracket match for display and works out its view state when it is built. The
 * completion status drives the header: an unfinished event (UNDEFINED status) shows its formatted
 * date, and a finished one shows the status label. Whether there are selections, whether the event
 * is in progress and the TBA flag decide if the selection views hide, and that in turn sets the
 * separator margin. Most derived values are fixed at construction, so participant changes go
 * through updateParticipants, which builds a new copy.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats.knockouts

import android.view.View
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import common.helpers.DateFormatHelper
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.AssetsImageUtils

data class KnockoutEventUIModel(
    val eventId: String? = null,
    val participantOne: KnockoutParticipantUIModel,
    val participantTwo: KnockoutParticipantUIModel,
    val date: Long? = null,
    val isLive: Boolean = false,
    val isFirstRound: Boolean = false,
    val isFinal: Boolean = false,
    val hasEvenCount: Boolean = false,
    var isExpanded: Boolean = false,
    val notes: String? = null,
    val completionStatusViewModel: CompletionStatusViewModel.CompletionStatus? = null,
    val isTba: Boolean? = false,
    val isDraw: Boolean? = false,
    private val dateFormatHelper: DateFormatHelper? = null,
    val url: String? = null,
    val leagueId: String? = null
) {
    private val hasSelections: Boolean = participantOne.selection != null || participantTwo.selection != null

    // An undefined completion status means the event has not finished yet
    private val isEventInProgress: Boolean =
        completionStatusViewModel?.name == CompletionStatusViewModel.CompletionStatus.UNDEFINED.name

    /**
     * With no selections and status FULL_TIME, the views hide. With no selections and status
     * UNDEFINED, they stay. isTba true always hides them.
     */
    val hideSelectionViews: Boolean = (!hasSelections && !isEventInProgress) || isTba == true

    private val dateTextValue: String? = date?.let { dateFormatHelper?.getShortDateNoYearShortTime(it) }

    val liveIndicatorVisibility: Int = if (isLive) View.VISIBLE else View.GONE

    /**
     * getHeaderText reads isEventInProgress and dateTextValue, so those must stay declared above
     * this property, or they would still be unset when it runs. INVISIBLE keeps the title's space
     * when the header is null or empty.
     */
    val tvBracketTitleVisibility: Int = when {
        isLive -> View.GONE
        getHeaderText()?.isNotEmpty() == true -> View.VISIBLE
        else -> View.INVISIBLE
    }

    @get:DimenRes
    val marginEndSeparator: Int
        get() = when {
            hideSelectionViews -> R.dimen.amity_zero
            H.isTablet() -> R.dimen.bracket_separator_margin_end_large
            else -> R.dimen.bracket_separator_margin_end_small
        }

    enum class State(@DimenRes val heightDimensionId: Int) {
        EXPANDED(R.dimen.bracket_cell_height_large),
        COLLAPSED(R.dimen.bracket_cell_height_small),
    }

    @DimenRes
    fun getHeight(): Int {
        // isExpanded is mutable, so the height follows its current value on each call.
        val state = if (isExpanded) State.EXPANDED else State.COLLAPSED
        return state.heightDimensionId
    }

    fun setTrophyIconAndVisibility(assetsImageUtils: AssetsImageUtils, ivCompetitionTrophyImage: AppCompatImageView) {
        ivCompetitionTrophyImage.isVisible = isFinal
        if (isFinal) {
            // A null leagueId is passed as an empty string.
            assetsImageUtils.loadTrophyIconKnockouts(
                leagueId.orEmpty(),
                ivCompetitionTrophyImage,
                R.drawable.ic_default_trophy,
            )
        }
    }

    fun getHeaderText(): String? {
        return if (isEventInProgress) dateTextValue else completionStatusViewModel?.getName()
    }

    /**
     * copy runs the constructor again, so the derived values are recalculated, and the current
     * isExpanded is carried over.
     */
    fun updateParticipants(
        newParticipantOne: KnockoutParticipantUIModel,
        newParticipantTwo: KnockoutParticipantUIModel
    ): KnockoutEventUIModel =
        copy(participantOne = newParticipantOne, participantTwo = newParticipantTwo)
}
