/*
 * Maps integer reward ids to an enum entry holding a label string resource, an icon drawable and a
 * color for the amount text. Callers look entries up through the companion get operator. That
 * operator reads an id-keyed map built once from every entry.
 */
package common.models.rewards

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

enum class RewardType(val id: Int, val textRes: Int, @DrawableRes val icon: Int, @ColorRes val textColorAmount: Int) {
    UNKNOWN(0, 0, 0, 0),
    FULL_BET(1, R.string.betslip___fullbet, R.drawable.ic_reward_fullbet, R.color.jupiter),
    CASH(2, R.string.reward_type_cash_text_caps, R.drawable.ic_reward_cash, R.color.neptune),
    /**
     * GIFT and GENEITY_BONUS_TOKEN carry 0 for every resource, as UNKNOWN does, so they have no
     * label, icon or color of their own.
     */
    GIFT(3, 0, 0, 0),
    GENEITY_BONUS_TOKEN(4, 0, 0, 0),
    FULL_BET_STAKE_PERCENTAGE(5, R.string.betslip___fullbet, R.drawable.ic_reward_fullbet, R.color.jupiter),
    CASH_STAKE_PERCENTAGE(6, R.string.reward_type_cash_text_caps, R.drawable.ic_reward_cash, R.color.neptune),
    FREE_SPINS(7, R.string.casino_tournament___free_spins_caps, R.drawable.ic_reward_free_spins, R.color.uranus),
    FREE_BET(8, R.string.betslip___freebet, R.drawable.ic_reward_freebet, R.color.hermes),
    FREE_BET_STAKE_PERCENTAGE(9, R.string.betslip___freebet, R.drawable.ic_reward_freebet, R.color.hermes),
    /**
     * No entry uses id 10, so RewardType[10] resolves to UNKNOWN.
     */
    GOLDEN_CHIPS(11, R.string.casino_tournament___golden_chips_caps, R.drawable.ic_reward_golden_chips, R.color.earth),
    BONUS_MONEY(12, R.string.reward_type_bonus_money_text_caps, R.drawable.ic_reward_bonus_money_new, R.color.poseidon),
    CASH_WITH_TAXATION(13, R.string.reward_type_cash_text_caps, R.drawable.ic_reward_cash, R.color.neptune),
    TICKETS(14, R.string.reward_type_tickets_text_caps, R.drawable.ic_reward_special, R.color.mauveerlous);

    companion object {
        private val map = RewardType.values().associateBy(RewardType::id)

        /**
         * A null or unlisted id misses the map and yields UNKNOWN, so callers never get null back.
         */
        operator fun get(id: Int?): RewardType {
            return map[id] ?: UNKNOWN
        }
    }

    /**
     * Several entries share one textRes, so they return the same label.
     */
    fun getText(): String = RewardHelper.getTextOrEmpty(textRes)
}
