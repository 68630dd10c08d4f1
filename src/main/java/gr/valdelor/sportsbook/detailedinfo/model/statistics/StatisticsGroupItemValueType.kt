/*
 * Match outcome types keyed by integer id, where 0, 1 and 2 resolve to won, draw and lost.
 */
package gr.valdelor.sportsbook.detailedinfo.model.statistics

enum class StatisticsGroupItemValueType(val id: Int) {
    MATCH_RESULT_WON(id = 0),
    MATCH_RESULT_DRAW(id = 1),
    MATCH_RESULT_LOST(id = 2);

    companion object {
        /**
         * Any other id, such as 3 or -1, gives null.
         */
        fun from(id: Int) = idsToTypes[id]

        private val idsToTypes by lazy {
            StatisticsGroupItemValueType.values().associateBy { it.id }
        }
    }
}
