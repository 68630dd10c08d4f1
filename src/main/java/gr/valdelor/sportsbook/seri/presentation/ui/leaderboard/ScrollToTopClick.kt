package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Scrolls the leaderboard list back to the top when the scroll-to-top button is clicked. */
internal class ScrollToTopClick(
    private val coroutineScope: CoroutineScope,
    private val state: LazyListState,
) : () -> Unit {
    override fun invoke() {
        // scrollToItem suspends, so each click starts its own coroutine. Cancelling the scope
        // drops a pending scroll.
        coroutineScope.launch {
            state.scrollToItem(0)
        }
    }
}
