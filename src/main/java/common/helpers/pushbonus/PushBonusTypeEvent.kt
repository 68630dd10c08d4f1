/*
 * Maps integer bonus event codes to enum constants.
 */
package common.helpers.pushbonus

enum class PushBonusTypeEvent(val value: Int)  {
    NONE(-1),
    BONUS_CAMPAIGN_FROM_FREE_SPINS(1),
    LOYALTY_ACHIEVEMENT(2),
    CASINO_REWARDS(3);

    companion object {
        private val map = PushBonusTypeEvent.values().associateBy { it.value }
        /**
         * Unknown codes, such as 0 or 4, fall back to NONE instead of failing.
         */
        fun fromInt(type: Int) = map.getOrDefault(type, NONE)
    }
}
