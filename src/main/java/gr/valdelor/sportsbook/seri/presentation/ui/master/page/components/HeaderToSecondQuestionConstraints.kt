/*
 * Builds a constraint block that aligns an element horizontally with the header timeline and
 * stretches it vertically from the parent's top down to the second question's top edge.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class HeaderToSecondQuestionConstraints(
    private val headerTimeLineRef: ConstrainedLayoutReference,
    private val secondQuestionStateRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(headerTimeLineRef.start)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(headerTimeLineRef.end)
        scope.bottom.linkTo(secondQuestionStateRef.top)
        // The height fills the span between the top and bottom anchors, so the element follows
        // wherever the second question lands. Width is unset, so the horizontal links only center
        // it.
        scope.height = Dimension.fillToConstraints
    }
}
