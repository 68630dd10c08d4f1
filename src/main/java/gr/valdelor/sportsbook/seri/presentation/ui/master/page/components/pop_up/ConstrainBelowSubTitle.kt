/*
 * ConstraintLayout constrain block that spans an element across the parent, inset by spacing16dp
 * on each side, with its top spacing16dp below the subtitle reference.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ConstrainBelowSubTitle(
    private val spacing16dp: Dp,
    private val subTitleRef: ConstrainedLayoutReference,
    private val spacing8dp: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = spacing16dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = spacing16dp)
        constrainAs.top.linkTo(subTitleRef.bottom, margin = spacing16dp)
        // The bottom link anchors the element to the parent's bottom with spacing8dp, so the
        // element is held vertically between the subtitle and the parent edge.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = spacing8dp)

        constrainAs.width = Dimension.fillToConstraints
    }
}
