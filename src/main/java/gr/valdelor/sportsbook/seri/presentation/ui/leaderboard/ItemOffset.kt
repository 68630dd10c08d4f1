package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Returns an offset of minus 60dp in pixels for any item index. */
private class ItemOffset(
    private val density: Density,
) : (Int) -> Int {
    /**
     * The index is ignored. At density 2.0 this gives -120 px.
     */
    override fun invoke(index: Int): Int = -with(density) { 60.dp.roundToPx() }
}
