/*
 * Reduces a label list to the text and visibility for a player-props view. Only the first label
 * counts, and it is shown unless isExpanded is false or its text fails H.hasString.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.H
import gr.valdelor.sportsbook.models.LabelsDto

fun List<LabelsDto>.handlePlayerProps(isExpanded: Boolean?): Pair<String?, Int> {
    val emptyVisibility = android.view.View.GONE

    if(this.isEmpty()){
        return Pair(null,emptyVisibility)
    }

    val text = this[0].value.orEmpty()
    val showText = (H.hasString(text) && isExpanded == null) || (H.hasString(text) && isExpanded == true)
    if (showText) {
        return Pair(text ,android.view.View.VISIBLE)
    }
    return Pair(null,emptyVisibility)
}
