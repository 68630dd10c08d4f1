/*
 * Aligns an element's start and end with the header reference and places its top 25dp below the
 * header's bottom, leaving its bottom free.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private fun ConstrainScope.TopOffsetHeaderConstraints(
    headerTimeLineRef: ConstrainedLayoutReference,
) {
    start.linkTo(headerTimeLineRef.start)
    top.linkTo(headerTimeLineRef.bottom, 25.dp)
    end.linkTo(headerTimeLineRef.end)
}
