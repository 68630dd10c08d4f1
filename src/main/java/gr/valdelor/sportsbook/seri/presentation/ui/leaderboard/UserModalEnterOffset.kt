/*
 * Enter offset for the user modal: always 200 px down with no horizontal shift, whatever the
 * content size.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal object UserModalEnterOffset : ((IntSize) -> IntOffset) {
    override fun invoke(size: IntSize): IntOffset {
        return IntOffset(0, 200)
    }
}
