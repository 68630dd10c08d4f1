/*
 * Maps integer achievement codes to string resources for a loyalty achievement's title and
 * description, then formats the description with a reward text and, for most entries, a points
 * string. Codes resolve to entries through a companion lookup keyed on type.
 */
package common.enums.pushbonus

import androidx.annotation.StringRes
import common.helpers.H
import gr.valdelor.sportsbook.R

enum class LoyaltyAchievementType(
    @StringRes val type: Int,
    val title: Int,
    val description: Int
) {
    NONE(type = 0, title = 0, description = 0),
    MILESTONE_COMPLETED_MAIN_PHASE(
        type = 1,
        title = R.string.loyalty_achievement__milestone_completed_title,
        description = R.string.loyalty_achievement__milestone_completed_main_phase_description
    ),
    MILESTONE_COMPLETED_MAIN_PHASE_CASH(
        type = 2,
        title = R.string.loyalty_achievement__milestone_completed_title,
        description = R.string.loyalty_achievement__milestone_completed_main_phase_cash_description
    ),
    MAIN_PHASE_COMPLETED(
        type = 3,
        title = R.string.loyalty_achievement__main_phase_completed_title,
        description = R.string.loyalty_achievement__main_phase_completed_description
    ),
    MILESTONE_COMPLETED_RECURRING_PHASE(
        type = 4,
        title = R.string.loyalty_achievement__milestone_completed_title,
        description = R.string.loyalty_achievement__milestone_completed_recurring_phase_description
    ),
    RECURRING_PHASE_COMPLETED(
        type = 5,
        title = R.string.loyalty_achievement__recurring_phase_completed_title,
        description = R.string.loyalty_achievement__recurring_phase_completed_description
    );

    /**
     * MAIN_PHASE_COMPLETED passes only rewardText as a format argument to H.getString; every other
     * entry, NONE included, passes rewardText then pointsFormatted, so each description resource
     * must expect arguments in that order.
     */
    fun getDescriptionFormatted(rewardText: String, pointsFormatted: String): String =
        when (this) {
            MAIN_PHASE_COMPLETED ->
                H.getString(description, rewardText)
            else ->
                H.getString(description, rewardText, pointsFormatted)
        }

    companion object {
        /**
         * Built once from all entries; the type values 0 to 5 are distinct, so no entry is
         * shadowed.
         */
        private val map = values().associateBy(LoyaltyAchievementType::type)

        /**
         * Unknown codes, such as 7 or -1, fall back to NONE instead of null.
         */
        operator fun get(type: Int): LoyaltyAchievementType = map[type] ?: NONE
    }
}
