/*
 * Carries a user's bonus balance as display-ready strings and percentages, and derives a header
 * title resource and lock icon from it. For list diffing, any two instances count as the same
 * item, while content matches only on full field equality.
 */
package common.models.balance

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

data class BalanceBonusModel(
    val isLockBonusSupported: Boolean,
    val isBonusLocked: Boolean,
    val totalDisplayBonusBalance: String,
    val totalRequireWagerToUnlock: String,
    val totalRequireWager: String,
    val bonusBetAmount: String,
    val unlockBonusLimit: String,
    val bonusWithdrawalLimit: String,
    val bonusProgressPercentage: Float,
    val bonusUnlockPercentage: Float,
    val isIncognito: Boolean,
    val bonusType: String,
) : DiffUtilModel {

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        // Uses data-class equality, so a change in any constructor field, isIncognito included,
        // marks the content as changed.
        return obj is BalanceBonusModel && obj == this
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean = obj is BalanceBonusModel

    @get:StringRes
    val bonusTitleStringResource: Int
        get() {
            val isSportsbook = bonusType == "sportsbook"
            val isCasino = bonusType == "casino"
            // Matching is exact and case-sensitive; any other bonusType falls back to the seamless
            // bonus title.
            return when {
                isSportsbook ->
                    R.string.unified_header___sportsbook_bonus

                isCasino ->
                    R.string.unified_header___casino_bonus

                else ->
                    R.string.unified_header___seamless_bonus
            }
        }

    @get:DrawableRes
    val bonusIcon: Int
        get() = if (isBonusLocked) R.drawable.ic_self_exclusion_lock else R.drawable.ic_prisma_unlock
}
