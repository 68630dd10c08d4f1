/*
 * Maps the integer completion codes of a knockout match to an enum whose entries each carry an
 * optional display string resource.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats.knockouts

import common.helpers.H
import gr.valdelor.sportsbook.R

class CompletionStatusViewModel {
    enum class CompletionStatus(val value: Int) {
        UNDEFINED(-1),
        FULL_TIME(1),
        EXTRA_TIME(2),
        PENALTIES(3);

        private val stringResource: Int? by lazy {
            when (this) {
                UNDEFINED -> null
                FULL_TIME -> R.string.full_time_text
                EXTRA_TIME -> R.string.after_extra_time_text
                PENALTIES -> R.string.after_penalties_text
            }
        }

        /**
         * UNDEFINED maps to no resource, so it yields an empty string.
         */
        fun getName(): String = stringResource?.let { H.getString(it) } ?: ""

        companion object {
            private val map by lazy { values().associate { it.value to it } }

            /**
             * Unknown codes, such as 7, fall back to UNDEFINED, so this never returns null.
             */
            fun fromValue(value: Int) = map[value] ?: UNDEFINED
        }
    }
}
