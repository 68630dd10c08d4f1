/*
 * Constrains a composable to lie 25dp below a reference and match its horizontal span; being a
 * function of ConstrainScope, an instance can be passed wherever a constrainAs block is expected.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeaderTimelineConstraints(private val headerTimeLineRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(headerTimeLineRef.start, margin = 0.dp)

            // Top goes to the reference's bottom, not its top, so the two never overlap.
            top.linkTo(headerTimeLineRef.bottom, margin = 25.dp)

            end.linkTo(headerTimeLineRef.end, margin = 0.dp)
        }
    }
}
