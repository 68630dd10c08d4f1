package gr.valdelor.sportsbook.models

enum class TaxCalculationType(val id: Int) {
    APPLIED_ON_GROSS_WINNINGS(0),
    APPLIED_ON_NET_WINNINGS(1);

    companion object {
        // The map is constructed only the first time this is called, with O(1) lookups always
        private val idsToTypes by lazy { values().associateBy { it.id }}

        /**
         * Unknown ids fall back to APPLIED_ON_GROSS_WINNINGS instead of returning null.
         */
        fun from(id: Int) = idsToTypes[id] ?: APPLIED_ON_GROSS_WINNINGS
    }
}
