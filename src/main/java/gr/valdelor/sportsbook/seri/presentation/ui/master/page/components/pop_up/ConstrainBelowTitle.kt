/*
 * ConstraintLayout constrain block that spans an element across the parent, inset by spacing16dp
 * on each side, with its top just spacing2dp below the title reference.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ConstrainBelowTitle(
    private val spacing16dp: Dp,
    private val titleRef: ConstrainedLayoutReference,
    private val spacing2dp: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = spacing16dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = spacing16dp)
        constrainAs.top.linkTo(titleRef.bottom, margin = spacing2dp)

        // fillToConstraints makes the width equal the span between the inset start and end links,
        // not the content width.
        constrainAs.width = Dimension.fillToConstraints
    }
}
