/*
 * Maps each loyalty phase to the Android color, drawable and dimension resources used to draw it,
 * so views choose styling by phase instead of branching on ids. The companion turns a numeric
 * phase id from a response into an entry. Both phases share the locked header, the next and
 * upcoming milestone icons and the progress background color, and differ in all other resources.
 */
package loyalty.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

import gr.valdelor.sportsbook.R

/**
 * Every field except id is an Android resource id, as the annotations enforce, not a color or
 * pixel value, so callers must resolve it through Resources.
 */
enum class LoyaltyPhaseType(
    val id: Int,
    @ColorRes val color: Int,
    @ColorRes val colorLight: Int,
    @DrawableRes val headerBackground: Int,
    @DrawableRes val headerBackgroundLocked: Int,
    @DrawableRes val milestoneIconCollected: Int,
    @DrawableRes val milestoneIconCompleted: Int,
    @DrawableRes val milestoneIconNext: Int,
    @DrawableRes val milestoneIconUpcoming: Int,
    @DimenRes val progressHeightActive: Int,
    @ColorRes val progressBackgroundColor: Int,
    @DrawableRes val progressCompleted: Int,
    @DrawableRes val progressIndicator: Int,
    @DrawableRes val myPointsCardBackground: Int
) {
    MAIN(
        0,
        R.color.loyalty_phase_main,
        R.color.loyalty_phase_main_light,
        R.drawable.loyalty_phase_header_background_main,
        R.drawable.loyalty_phase_header_background_locked,
        R.drawable.loyalty_milestone_main_collected,
        R.drawable.loyalty_milestone_main_completed,
        R.drawable.loyalty_milestone_next,
        R.drawable.loyalty_milestone_upcoming,
        R.dimen.loyalty_progress_bar_height_active_main,
        R.color.loyalty_progress_bar_background,
        R.drawable.loyalty_progress_completed_main,
        R.drawable.loyalty_progress_indicator_main,
        R.drawable.bg_loyalty_my_points_main
    ),
    RECURRING(
        1,
        R.color.loyalty_phase_recurring,
        R.color.loyalty_phase_recurring_light,
        R.drawable.loyalty_phase_header_background_recurring,
        R.drawable.loyalty_phase_header_background_locked,
        R.drawable.loyalty_milestone_recurring_collected,
        R.drawable.loyalty_milestone_recurring_completed,
        R.drawable.loyalty_milestone_next,
        R.drawable.loyalty_milestone_upcoming,
        R.dimen.loyalty_progress_bar_height_active_recurring,
        R.color.loyalty_progress_bar_background,
        R.drawable.loyalty_progress_completed_recurring,
        R.drawable.loyalty_progress_indicator_recurring,
        R.drawable.bg_loyalty_my_points_recurring
    );

    companion object {
        /**
         * Built once when the companion loads, so get is a hash lookup; for example get(1) returns
         * RECURRING. associateBy keeps the last entry for a repeated id, so each new phase needs a
         * distinct id.
         */
        private val map = values().associateBy(LoyaltyPhaseType::id)

        // Unknown ids fall back to the main phase
        fun get(id: Int): LoyaltyPhaseType = map[id] ?: MAIN
    }
}
