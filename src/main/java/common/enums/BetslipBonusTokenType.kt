/*
 * Enumerates betslip bonus token kinds, each keyed by a numeric id for lookup.
 */
package common.enums

enum class BetslipBonusTokenType(val id: Int) {
    NO_BONUS(0),
    FULLBET(1),
    FREEBET(2),
    RISK_FREE(3);

    companion object {
        private val idsToTypes by lazy {
            values().associateBy { it.id }
        }

        /**
         * Null or unknown ids resolve to NO_BONUS.
         */
        fun from(id: Int?): BetslipBonusTokenType {
            return idsToTypes[id] ?: NO_BONUS
        }
    }
}
