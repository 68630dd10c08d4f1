/*
 * Wraps a titled list of the user's own past-prediction items as one list entry that a diffing
 * adapter compares through the DiffUtilModel checks.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

data class MyPastPrediction(
    val title: String = "",
    val myPastPrediction: List<DiffUtilModel>
) : DiffUtilModel {

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        // Matches only another MyPastPrediction whose title and list are both equal; list equality
        // relies on each item's equals.
        return if (obj is MyPastPrediction) {
            obj.title == this@MyPastPrediction.title &&
                    obj.myPastPrediction == this@MyPastPrediction.myPastPrediction &&
                    obj.myPastPrediction.size == this@MyPastPrediction.myPastPrediction.size
        } else {
            false
        }
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return true
    }
}
