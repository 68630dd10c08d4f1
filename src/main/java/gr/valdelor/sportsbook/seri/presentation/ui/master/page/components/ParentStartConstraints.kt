/*
 * Builds a stateless singleton constraint block that pins an element to the parent's start edge
 * and 29 dp below the parent's top.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ParentStartConstraints : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top, 29.dp)
    }
}
