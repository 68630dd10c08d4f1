/*
 * Pairs each dialog kind with its image, title, subtitle and button labels as Android resource
 * ids, so callers read everything a dialog needs from one constant.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import gr.valdelor.sportsbook.R

/**
 * hasTwoButton is true exactly where buttonText2 is non-null (CANCEL_CHANGES and NEEDS_LOGIN), and
 * false with a null second label everywhere else.
 */
enum class MasterPopUp(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    @StringRes val buttonText1: Int,
    @StringRes val buttonText2: Int?,
    val hasTwoButton: Boolean
) {
    /**
     * NONE puts 0 in every resource slot and has no second button, so it has no image or text of
     * its own.
     */
    NONE(
        0,
        0,
        0,
        0,
        null,
        false
    ),
    PARTICIPATION_SUBMITTED(
        R.drawable.master_check,
        R.string.master_prediction_submitted_popup,
        R.string.master_prediction_submitted_desc_popup,
        R.string.dialog___close,
        null,
        false
    ),
    CHANGES_SAVED(
        R.drawable.master_check,
        R.string.master_changes_saved_popup,
        R.string.master_changes_saved_desc_popup,
        R.string.dialog___close,
        null,
        false
    ),
    /**
     * The first button is the "no" label and the second the "yes" label, so a layout that keeps
     * buttons in field order shows "no" first.
     */
    CANCEL_CHANGES(
        R.drawable.ic_master_warning,
        R.string.master_cancel_changes_popup,
        R.string.master_cancel_changes_desc_popup,
        R.string.generic___no,
        R.string.generic___yes,
        true
    ),
    /**
     * Unlike the other times-up dialogs, this one uses a thumbs-up image and the close label.
     */
    TIMES_UP_SUBMITTED(
        R.drawable.thumbsup3d,
        R.string.master_all_set,
        R.string.master_events_will_begin,
        R.string.dialog___close,
        null,
        false
    ),
    TIMES_UP_NOT_SUBMITTED(
        R.drawable.ic_master_clock,
        R.string.master_time_up_popup,
        R.string.master_time_up_desc_popup,
        R.string.master_go_to_tournaments,
        null,
        false
    ),
    /**
     * Shares its image and title with TIMES_UP_NOT_SUBMITTED but has its own description, and a
     * close button instead of the tournaments button.
     */
    TIMES_UP_EDITING(
        R.drawable.ic_master_clock,
        R.string.master_time_up_popup,
        R.string.master_time_up_edit_desc_popup,
        R.string.dialog___close,
        null,
        false
    ),
    /**
     * Its two buttons use the toolbar login and register labels.
     */
    NEEDS_LOGIN(
        R.drawable.ic_master_warning,
        R.string.pandora_tournaments_login_pop_up_title,
        R.string.pandora_tournaments_login_pop_up_subtitle,
        R.string.main___toolbar_login,
        R.string.main___toolbar_register,
        true
    ),
    AUTO_SUBMIT_FAILED(
        R.drawable.ic_master_warning,
        R.string.pandora_tournaments_autosubmit_title_error,
        R.string.pandora_tournaments_autosubmit_subtitle_error,
        R.string.dialog___close,
        null,
        false
    );
}
