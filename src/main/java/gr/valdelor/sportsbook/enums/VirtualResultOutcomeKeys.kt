/*
 * Turns an outcome code string back into its VirtualResultOutcome through a map keyed on each
 * entry's outcome field.
 */
package gr.valdelor.sportsbook.enums

class VirtualResultOutcomeKeys {
    companion object {
        private val map = mapOf(
            VirtualResultOutcome.UNDEFINED.outcome to VirtualResultOutcome.UNDEFINED,
            VirtualResultOutcome.WIN.outcome to VirtualResultOutcome.WIN,
            VirtualResultOutcome.LOSE.outcome to VirtualResultOutcome.LOSE,
            VirtualResultOutcome.VOID.outcome to VirtualResultOutcome.VOID,
            VirtualResultOutcome.WIN_VOID.outcome to VirtualResultOutcome.WIN_VOID,
            VirtualResultOutcome.LOSE_VOID.outcome to VirtualResultOutcome.LOSE_VOID
        )

        fun getValue(key: String): VirtualResultOutcome {
            // Codes not in the map, such as "7" or "01", resolve to UNDEFINED instead of throwing.
            return map[key] ?: VirtualResultOutcome.UNDEFINED
        }
    }
}
