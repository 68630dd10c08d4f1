package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * An object because it links only to the parent, so one instance serves everywhere.
 */
internal object ParentStartConstraints : (ConstrainScope) -> Unit {
    override operator fun invoke(pos: ConstrainScope) {
        pos.start.linkTo(pos.parent.start)
        pos.top.linkTo(pos.parent.top, 29.dp)
    }
}
