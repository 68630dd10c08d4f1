/*
 * Draws the leaderboard's scroll-to-top button inside an animated visibility scope. Each click is
 * wired to a ScrollToTopClick built from the slot's own coroutine scope and list state, so the
 * button scrolls the same list the slot was created with.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.ui.composables.ScrollToTopButtonItem
import kotlinx.coroutines.CoroutineScope

/** Renders the shared scroll-to-top button over the leaderboard list. */
internal class ScrollToTopSlot(
    private val coroutineScope: CoroutineScope,
    private val state: LazyListState,
) {
    /**
     * Declared as an extension on AnimatedVisibilityScope, so it can only be called from within an
     * AnimatedVisibility content block.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // A new click handler is built on each recomposition; zIndex 6 draws the button above
        // siblings with a lower z-index in the same layout.
        ScrollToTopButtonItem(
            modifier = Modifier
                .padding(top = KaizenTheme.spacing.padding_8dp)
                .size(40.dp)
                .zIndex(6f)
                .fillMaxWidth()
                .height(45.dp),
            onClick = ScrollToTopClick(coroutineScope, state),
        )
    }
}
