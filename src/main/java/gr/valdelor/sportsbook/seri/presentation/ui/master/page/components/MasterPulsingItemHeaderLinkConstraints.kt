/*
 * Places an element at the parent's top, starting 8 dp after the given reference's end and
 * reaching the parent's end.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class MasterPulsingItemHeaderLinkConstraints(
    private val headerTimeLineRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(headerTimeLineRef.end, 8.dp)
        scope.end.linkTo(scope.parent.end)
        // fillToConstraints sets the width to the span between the start and end links, so the
        // element cannot run past the parent.
        scope.width = Dimension.fillToConstraints
    }
}
