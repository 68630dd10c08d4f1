/*
 * Maps push target names received as strings onto enum constants, with NONE as the fallback.
 */
package common.enums

enum class CustomerPushTargets(val targetName: String) {
    NONE(""),
    PLACE_BET_UPDATE("PlacebetUpdate"),
    OPEN_BET_UPDATE("OpenedBetUpdate"),
    CLOSE_BET_UPDATE("ClosedBetUpdate"),
    CASHOUT_UPDATE("CashoutUpdate"),
    PUSH_BONUS("PushBonus"),
    CASINO_PUSH_BALANCE("CasinoPushBalance"),
    CASINO_UPDATE_TOP_WINNERS("UpdateTopWinners"),
    DISCONNECT("Disconnect");

    companion object {
        private val map = values().associateBy { it.targetName }

        /**
         * Matching is exact and case-sensitive, so "placebetupdate" resolves to NONE.
         */
        fun fromTargetName(targetName: String) = map[targetName] ?: NONE
    }
}
