package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class HeaderToSecondQuestionConstraints(
    private val headerTimeLineRef: ConstrainedLayoutReference,
    private val secondQuestionStateRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override operator fun invoke(pos: ConstrainScope) {
        pos.start.linkTo(headerTimeLineRef.start)
        pos.top.linkTo(pos.parent.top)
        pos.end.linkTo(headerTimeLineRef.end)
        pos.bottom.linkTo(secondQuestionStateRef.top)
        // The height stretches from the parent top to the second question's top, so the item fills
        // exactly that gap, centered on the timeline.
        pos.height = Dimension.fillToConstraints
    }
}
