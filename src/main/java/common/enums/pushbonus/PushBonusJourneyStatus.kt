/*
 * Maps a bonus journey status code to an entry with an optional description resource, where 0
 * means no description.
 */
package common.enums.pushbonus

import gr.valdelor.sportsbook.R

enum class PushBonusJourneyStatus(val journeyStatus: Int, val description: Int) {
    NONE(-1, 0),
    ACTIVE(1, R.string.free_spins_wager___description),
    STACKED(11, R.string.free_spins_wager___description_stacked);

    val hasDescription = description != 0

    companion object {
        private val map = values().associateBy(PushBonusJourneyStatus::journeyStatus)

        /**
         * Only -1, 1 and 11 match an entry; any other code, such as 2, gives NONE.
         */
        fun fromJourneyStatus(journeyStatus: Int): PushBonusJourneyStatus = map[journeyStatus] ?: NONE
    }
}
