package casino.enums

enum class TopWinnersListToUpdate(val value: Int) {
    NONE(0),
    RNG(1),
    LIVE(2),
    /**
     * In value, ALL is 3, which is RNG (1) plus LIVE (2).
     */
    ALL(3);

    companion object {
        // Create Map for hashed time retrieval
        private val map = values().associateBy(TopWinnersListToUpdate::value)
        /**
         * Unknown values fall back to NONE rather than throwing.
         */
        fun fromInt(type: Int) = map[type] ?: NONE
    }
}
