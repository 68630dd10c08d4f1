/*
 * Lists the states of the user's status modal. Each state carries its title and subtitle string
 * ids, an integer status and the pop-up it links to, which defaults to MasterPopUp.NONE.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.enums

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

import gr.valdelor.sportsbook.R

@Stable
enum class MasterUserModalStatus(
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    val status: Int,
    val popUp: MasterPopUp = MasterPopUp.NONE
) {
    /**
     * NONE has 0 for both string ids and for status, so it has no text.
     */
    NONE(0,0, 0),
    /**
     * Uses the same string for title and subtitle. Its linked pop-up is the times-up dialog for
     * editing.
     */
    EDIT_SUBMISSION(R.string.master_save_my_changes, R.string.master_save_my_changes, 0, MasterPopUp.TIMES_UP_EDITING),
    OPEN_NOT_SUBMITTED(R.string.master_open_predictions_title, R.string.master_open_predictions_subtitle, 0, MasterPopUp.TIMES_UP_NOT_SUBMITTED),
    OPEN_SUBMITTED(R.string.master_prediction_submitted, R.string.master_prediction_submitted_description, 0, MasterPopUp.TIMES_UP_SUBMITTED),

    /**
     * Only WON (1) and LOST (2) set a non-zero status. Every other state uses 0, and these two
     * share their title and subtitle.
     */
    WON(R.string.master_final_score, R.string.seri_prediction_locked_title, 1),
    LOST(R.string.master_final_score, R.string.seri_prediction_locked_title, 2),
    LOCKED_SUBMITTED(R.string.master_prediction_locked, R.string.master_prediction_locked_description, 0),

    /**
     * This state and all below it have no pop-up, so they get MasterPopUp.NONE by default.
     */
    PENDING_SETTLEMENT(R.string.master_current_score, R.string.master_predictions_settled, 0),
    NOT_SETTLED_NOT_SUBMITTED(R.string.master_campaign_closed, R.string.master_campaign_closed_description, 0),
    PENDING_SETTLEMENT_LOGGED_OUT(R.string.master_campaign_closed, R.string.master_locked_logged_out, 0),
    SETTLED_LOGGED_OUT(R.string.master_campaign_closed, R.string.master_settled_logged_out, 0),
    SETTLED_NOT_SUBMITTED(R.string.master_campaign_closed, R.string.master_campaign_closed_description, 0),
}
