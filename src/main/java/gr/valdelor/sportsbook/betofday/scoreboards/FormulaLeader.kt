/*
 * Diff model for one leaderboard row: two rows count as the same item when their names match, and
 * their content is compared through ==.
 */
package gr.valdelor.sportsbook.betofday.scoreboards

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

class FormulaLeader (val name: String, var position: Int) : DiffUtilModel {

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return if (obj !is FormulaLeader) {
            false
        } else obj.name == name
    }

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return if (obj !is FormulaLeader) {
            false
        } else obj == this
    }
}
