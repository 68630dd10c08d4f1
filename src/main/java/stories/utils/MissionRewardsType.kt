package stories.utils

/**
 * Reward type codes of mission rewards; the same codes as common.models.rewards.RewardType ids.
 */
enum class MissionRewardsType(val type: Int) {
    UNKNOWN(0),
    FULL_BET(1),
    CASH(2),
    FULL_BET_STAKE_PERCENTAGE(5),
    CASH_STAKE_PERCENTAGE(6),
    FREE_SPINS(7),
    FREE_BET(8),
    FREE_BET_STAKE_PERCENTAGE(9),
    GOLDEN_CHIPS(11),
    BONUS_MONEY(12),
    CASH_WITH_TAXATION(13)
}
