/*
 * Wraps a titled list of past-prediction items as one list entry that a diffing adapter compares
 * through the two DiffUtilModel checks.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

data class AllPastPrediction(
    val title: String = "",
    val allPastPrediction: List<DiffUtilModel>
) : DiffUtilModel {

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        // Matches only another AllPastPrediction whose title and list are both equal; list
        // equality relies on each item's equals.
        return if (obj is AllPastPrediction) {
            obj.title == this@AllPastPrediction.title &&
                    obj.allPastPrediction == this@AllPastPrediction.allPastPrediction &&
                    obj.allPastPrediction.size == this@AllPastPrediction.allPastPrediction.size
        } else {
            false
        }
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return true
    }
}
