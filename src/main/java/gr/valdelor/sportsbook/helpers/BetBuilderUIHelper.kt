/*
 * Sets the visibility of one bet builder leg's connector lines and bottom separator from the rules
 * in BetBuilderVisibilities, so the legs render as a connected bullet list.
 */
package gr.valdelor.sportsbook.helpers

import android.view.View
import android.view.ViewGroup
import gr.valdelor.sportsbook.R

object BetBuilderUIHelper {
    fun bindBulletList(selectionHolder: ViewGroup, legIndex: Int, numberOfLegs: Int) {
        val separator = selectionHolder.findViewById<View>(R.id.view_bottom_separator)
        val bulletListTopLine = selectionHolder.findViewById<View>(R.id.bullet_list_top_line)
        val bulletListBottomLine = selectionHolder.findViewById<View>(R.id.bullet_list_bottom_line)

        // With three legs, index 0 hides only the top line, index 1 shows everything, and index 2
        // hides the bottom line and separator.
        val visibilities = BetBuilderVisibilities.getVisibilities(legIndex, numberOfLegs)
        bulletListTopLine.visibility = if (visibilities.bulletListTopLine) View.VISIBLE else View.GONE
        bulletListBottomLine.visibility = if (visibilities.bulletListBottomLine) View.VISIBLE else View.GONE
        separator.visibility = if (visibilities.bottomSeparator) View.VISIBLE else View.GONE
    }
}
