package gr.valdelor.sportsbook.seri.domain.master_v2.enums

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

/**
 * The state of one master question for the user, from the question's prediction status code
 * (0 none, 1 open, 2 locked, 3 won, 4 lost, 5 void, as on the campaign page) and whether an
 * answer was picked. isFilled states show their icon in the timeline box.
 */
enum class MasterPredictionStatus(
    @DrawableRes val statusIcon: Int?,
    @ColorRes val statusColor: Int,
    val isFilled: Boolean
) {
    NONE(null, R.color.slate, false),
    OPEN(null, R.color.slate, false),
    SUBMITTED(R.drawable.master_check, R.color.slate, true),
    NOT_SUBMITTED(null, R.color.slate, false),
    WIN(R.drawable.ic_seri_won, R.color.zeus, true),
    LOSE(R.drawable.ic_seri_lost, R.color.mars, true),
    VOID(R.drawable.ic_master_void, R.color.slate, true);

    /** Only questions that still take an answer open their selections grid. */
    val hasExpandCollapseMechanism: Boolean
        get() = this == OPEN || this == SUBMITTED

    /** The states that hold the user's answer show it under the collapsed question. */
    val showAnswers: Boolean
        get() = isFilled

    companion object {
        /**
         * An open or locked question counts as submitted once an answer id (a positive one) is
         * there; a locked one without it was not submitted. Unknown codes give NONE.
         */
        fun fromInt(status: Int, selectedAnswerId: Long?): MasterPredictionStatus {
            val answered = selectedAnswerId != null && selectedAnswerId > 0
            return when (status) {
                1 -> if (answered) SUBMITTED else OPEN
                2 -> if (answered) SUBMITTED else NOT_SUBMITTED
                3 -> WIN
                4 -> LOSE
                5 -> VOID
                else -> NONE
            }
        }
    }
}
