/*
 * Lists statistics layouts by integer code, each with a group count and a skeleton row count that
 * default to zero.
 */
package gr.valdelor.sportsbook.models.sportsstats

enum class StatsType(val value: Int, val groupsCount: Int = 0, val skeletonRowsCount: Int = 0) {
    UNDEFINED(-1),
    STANDINGS(1, groupsCount = 1, skeletonRowsCount = 13),
    GROUPS(2, groupsCount = 4, skeletonRowsCount = 5),
    KNOCKOUTS(3),
    QUALIFIERS(4, groupsCount = 1, skeletonRowsCount = 1),
    STANDINGS_GROUP(5, groupsCount = 1, skeletonRowsCount = 4);

    companion object {
        /**
         * Scans the entries in order, so an unknown code such as 9 returns UNDEFINED.
         */
        fun fromValue(value: Int): StatsType = entries.firstOrNull { it.value == value } ?: UNDEFINED
    }
}
