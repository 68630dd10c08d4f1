/*
 * Pins an element to the parent's start edge and 5 dp below its top; one shared stateless object
 * serves every call.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object MasterPulsingItemOffsetConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top, 5.dp)
    }
}
