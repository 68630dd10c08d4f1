package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class HeaderFillWidthConstraints(
    private val headerTimeLineRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override operator fun invoke(pos: ConstrainScope) {
        pos.top.linkTo(pos.parent.top, 24.dp)
        pos.start.linkTo(headerTimeLineRef.end, 8.dp)
        pos.end.linkTo(pos.parent.end)
        // The width fills from 8dp past the timeline's end to the parent's end, taking whatever
        // the timeline leaves.
        pos.width = Dimension.fillToConstraints
    }
}
