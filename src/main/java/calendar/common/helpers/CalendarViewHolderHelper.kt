/*
 * Holds layout constants and reward-list rules for calendar view holders. Only the first reward is
 * bound, and the reward view hides when the list is empty or the first entry's type is -1.
 */
package calendar.common.helpers

import calendar.common.models.CalendarReward

internal object CalendarViewHolderHelper {

    private const val MAX_COLUMN_SIZE = 4

    private const val INVALID_REWARD_TYPE = -1

    const val GENERIC_MARGIN = 4

    const val TITLE_MAX_WIDTH = 504

    fun handleRewardText(rewards: List<CalendarReward>, bindInfo: (CalendarReward) -> Unit) {
        if(rewards.isEmpty()) return
        rewards[0].apply(bindInfo)
    }

    fun shouldHideRewardView(rewards: List<CalendarReward>): Boolean =
        rewards.isEmpty() || rewards.first().type == INVALID_REWARD_TYPE

    /**
     * Clamps the count to the range 1 to 4: 0 rewards gives 1, 3 gives 3, 7 gives 4.
     */
    fun getKeyRewardGridAdapterColumnCount(keyRewardsSize: Int): Int =
        if (keyRewardsSize == 0) 1 else if (keyRewardsSize < MAX_COLUMN_SIZE) keyRewardsSize else MAX_COLUMN_SIZE

}
