/*
 * Pins an element to the parent's top-end corner, with a spacing8dp inset from both edges; its
 * start is left unlinked, so it keeps its own width.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

private class ConstrainEndTop(private val spacing8dp: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, margin = spacing8dp)
        constrainAs.top.linkTo(constrainAs.parent.top, margin = spacing8dp)
    }
}
