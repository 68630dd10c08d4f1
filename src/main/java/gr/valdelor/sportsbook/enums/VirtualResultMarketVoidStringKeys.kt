/*
 * Resolves the string resource for a result outcome, falling back to the empty string resource
 * when the outcome has no entry.
 */
package gr.valdelor.sportsbook.enums

import gr.valdelor.sportsbook.R

class VirtualResultMarketVoidStringKeys {
    companion object {
        private val map = mapOf(
            VirtualResultOutcome.WIN_VOID to R.string.virtuals___results_edge_market_case_half_win,
            VirtualResultOutcome.LOSE_VOID to R.string.virtuals___results_edge_market_case_half_lose,
            VirtualResultOutcome.WIN to R.string.generic___empty
        )

        fun getValue(key: VirtualResultOutcome): Int {
            // LOSE, VOID and UNDEFINED have no entry, so they get the same empty resource as WIN.
            return map[key] ?: R.string.generic___empty
        }
    }
}
