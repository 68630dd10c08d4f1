package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Provides the layout rules for a pulsing item placed below the first question state,
 * horizontally aligned with the header timeline.
 */
internal class MasterPulsingConstraints(
    private val headerTimeLineRef: ConstrainedLayoutReference,
    private val firstQuestionStateRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Implementing the function type lets an instance serve directly as a constraint block.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Place this item 88dp below the first question state, between the header timeline's edges
        start.linkTo(headerTimeLineRef.start)
        top.linkTo(firstQuestionStateRef.bottom, margin = 88.dp)
        // With both sides linked, the default 0.5 bias centres the item between those edges.
        end.linkTo(headerTimeLineRef.end)
    }
}
