/*
 * Pairs each SuperKombi non-combinable state with an optional warning string and a priority.
 */
package gr.valdelor.sportsbook.enums

import gr.valdelor.sportsbook.R

class SuperKombiNonCombinableState {
    companion object {
        const val NCL_MAX_PRIORITY = 2
    }

    enum class Enum(val warningMessageRes: Int?, val priority: Int) {
        INSIDE_GROUP(R.string.betslip___label_not_combined_superkombi, NCL_MAX_PRIORITY),
        /**
         * With NCL_MAX_PRIORITY at 2, priorities run 2, 1, 0; only NO_NCL has no warning.
         */
        OTHER_GROUP(R.string.betslip___label_not_combined, NCL_MAX_PRIORITY - 1),
        NO_NCL(null, NCL_MAX_PRIORITY - 2)
    }
}
