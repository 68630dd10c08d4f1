/*
 * ConstraintLayout constrain block that spans an element across the parent, inset by spacing16dp
 * on each side, and sets its top spacing8dp below the bottom of the given image reference.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ConstrainBelowImage(
    private val spacing16dp: Dp,
    private val imageRef: ConstrainedLayoutReference,
    private val spacing8dp: Dp
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = spacing16dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = spacing16dp)
        constrainAs.top.linkTo(imageRef.bottom, margin = spacing8dp)

        // With fillToConstraints the width stretches between the two horizontal links, so the
        // margins narrow it instead of a wrapped width being centred.
        constrainAs.width = Dimension.fillToConstraints
    }
}
