/*
 * Lists the row kinds of the loyalty timeline with the integer ids an adapter uses and whether
 * each row may take focus.
 */
package loyalty.ui.timeline

enum class LoyaltyListItemViewType(val viewTypeId: Int, val eligibleForFocus: Boolean) {
    VIEW_TYPE_MAIN_HEADER(1, false),
    VIEW_TYPE_PHASE_HEADER(2, false),
    VIEW_TYPE_PHASE_HEADER_EXPIRED(3, false),
    VIEW_TYPE_PHASE_HEADER_COMPLETED(4, false),
    VIEW_TYPE_PHASE_HEADER_ACTIVE(5, true),
    VIEW_TYPE_MILESTONE(6, false),
    VIEW_TYPE_MILESTONE_ACTIVE(7, true),
    VIEW_TYPE_PHASE_FOOTER(8, false),
    UNKNOWN(-1, false);

    companion object {
        private val map = values().associateBy(LoyaltyListItemViewType::viewTypeId)

        /**
         * An id with no entry falls back to UNKNOWN, so get(9) returns UNKNOWN rather than
         * throwing.
         */
        fun get(id: Int) = map[id] ?: UNKNOWN
    }
}
