/*
 * A bonus push listener adding optional callbacks for casino rewards, consumed free spins and
 * loyalty achievements, each a no-op by default.
 */
package common.listeners.pushservice.pushbonus

import common.listeners.pushservice.common.PushCustomerListener
import common.models.bonus.model.CasinoRewardsModel
import common.models.bonus.model.FreeSpinsConsumedModel
import common.models.bonus.model.LoyaltyAchievementModel

interface PushBonusListener : PushCustomerListener {

    fun casinoRewards(casinoRewards: CasinoRewardsModel) {}

    fun freeSpinsConsumed(freeSpinsConsumedModel: FreeSpinsConsumedModel) {}

    fun loyaltyAchievement(loyaltyAchievement: LoyaltyAchievementModel) {}

}
