/*
 * Wraps the top-goalscorer table as a single diffable row: any two such models are the same item,
 * and their content matches when the wrapped tables are equal.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsTableLayout

data class TopGoalscorerUIModel(
    val topGoalscorer: PlayerStatsTableLayout?
) : DiffUtilModel {

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return obj is TopGoalscorerUIModel && obj == this
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return obj is TopGoalscorerUIModel
    }
}
