/*
 * Builds a ConstraintLayout constraint block that aligns an element with the header timeline's
 * start and end edges and places its top 88 dp below the first question's bottom edge.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeaderAboveFirstQuestionConstraints(
    private val headerTimeLineRef: ConstrainedLayoutReference,
    private val firstQuestionStateRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(headerTimeLineRef.start)
        // Width is left unset, so the start and end links center the element within the timeline's
        // column rather than stretch it.
        scope.top.linkTo(firstQuestionStateRef.bottom, 88.dp)
        scope.end.linkTo(headerTimeLineRef.end)
    }
}
