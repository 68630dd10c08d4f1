/*
 * A closed set of column kinds for a group selection row, so a when over it needs no else branch.
 */
package gr.valdelor.sportsbook.viewModels

sealed class GroupSelectionColumnViewModel {

    object EmptyStat : GroupSelectionColumnViewModel()

    object StatsIcon : GroupSelectionColumnViewModel()

    data class Stat(val columnModel: TableLayoutColumnViewModel) : GroupSelectionColumnViewModel()

    /**
     * FastMarket and Handicap hold identical fields; only the type tells them apart.
     */
    data class FastMarket(
        val handicap: Float,
        val line: String
    ) : GroupSelectionColumnViewModel()

    data class Handicap(
        val handicap: Float,
        val line: String
    ) : GroupSelectionColumnViewModel()
}
