/*
 * Maps a numeric reward-strategy id to its enum value, and treats any unknown id as REWARD_ALL.
 */
package loyalty.domain.model

enum class LoyaltyPhaseRewardStrategy (
    val id: Int
) {
    REWARD_ALL(0),
    REWARD_HIGHEST(1);

    companion object {

        private val map = values().associateBy { it.id }

        fun get(id: Int): LoyaltyPhaseRewardStrategy {
            return map[id] ?: REWARD_ALL
        }
    }
}
