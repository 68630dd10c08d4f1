/*
 * Maps numeric rule codes to mission rule kinds, each carrying its drawable icon, through a lookup
 * map built once from the entries.
 */
package gr.valdelor.sportsbook.models.missions.ui

import gr.valdelor.sportsbook.R

enum class SbMissionRuleType(val value: Int, val iconResId: Int) {
    BET_TYPE(0, R.drawable.ic_bet_type),
    LEGS_COUNT(1, R.drawable.ic_legs_count),
    PLATFORM(2, R.drawable.ic_platform),
    PARTS_COUNT(3, R.drawable.ic_parts_count),
    BET_AMOUNT(4, R.drawable.ic_bet_amount),
    MIN_ODD(5, R.drawable.ic_min_odd),
    MAX_BETS_EVENT(6, R.drawable.ic_max_bets_event),
    MAX_BETS_MARKET(7, R.drawable.ic_max_bets_market);

    companion object {
        private val map = entries.associateBy(SbMissionRuleType::value)
        /**
         * Null or unmatched codes, such as 9, fall back to BET_AMOUNT instead of failing.
         */
        fun create(value: Int?): SbMissionRuleType = map[value] ?: BET_AMOUNT
    }
}
