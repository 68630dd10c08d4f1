/*
 * Pins an element under the header reference, sharing its start and end edges and stretching down
 * to the parent's bottom.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private fun ConstrainScope.FillBelowHeaderConstraints(
    headerTimeLineRef: ConstrainedLayoutReference,
) {
    start.linkTo(headerTimeLineRef.start)
    top.linkTo(headerTimeLineRef.bottom)
    end.linkTo(headerTimeLineRef.end)
    bottom.linkTo(parent.bottom)
    // Lets the top and bottom links decide the height instead of the element's own measured size.
    height = Dimension.fillToConstraints
}
