/*
 * Builds a constraint block that sets an element 24 dp below the parent's top and stretches it
 * from 8 dp past the header timeline's end to the parent's end.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class HeaderFillWidthConstraints(
    private val headerTimeLineRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 24.dp)
        scope.start.linkTo(headerTimeLineRef.end, 8.dp)
        scope.end.linkTo(scope.parent.end)
        // fillToConstraints makes the width equal to the gap between the start and end anchors, so
        // a wider timeline narrows this element. Without it, the two links would only center it.
        scope.width = Dimension.fillToConstraints
    }
}
