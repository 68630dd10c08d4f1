/*
 * Three color schemes for reward views. Each names a background drawable, a text color for
 * classification and type, and an amount color; get maps an XML ordinal to a theme.
 */
package gr.valdelor.sportsbook.ui.widgets.rewards

import androidx.annotation.ColorRes
import common.models.rewards.RewardType
import gr.valdelor.sportsbook.R

enum class RewardTheme(
    @ColorRes val background: Int, val textColor: Int, val textColorAmount: Int
) {
    DARK(
        background = R.drawable.bg_reward_dark,
        textColor = R.color.smokey,
        textColorAmount = R.color.white_snow
    ),

    LIGHT(
        background = R.drawable.bg_reward_light,
        textColor = R.color.slate,
        textColorAmount = R.color.poseidon
    ),

    OVERLAY(
        background = R.drawable.bg_reward_overlay,
        textColor = R.color.dirty_snow,
        textColorAmount = R.color.white_snow
    );

    /**
     * DARK and OVERLAY ignore the type argument.
     */
    fun getTextColorAmount(type: RewardType): Int {
        return when (this) {
            // The light theme takes the amount color from the reward type
            LIGHT -> type.textColorAmount
            else -> textColorAmount
        }
    }

    companion object {
        /**
         * Out-of-range or negative ordinals give DARK, the same default as BaseRewardView.
         */
        fun get(ordinal: Int): RewardTheme {
            return entries.getOrNull(ordinal) ?: DARK
        }
    }
}
