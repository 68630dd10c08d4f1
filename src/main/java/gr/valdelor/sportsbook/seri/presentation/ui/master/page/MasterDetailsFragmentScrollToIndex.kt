/*
 * Animates a lazy list to the index held in a Compose state, reading the value once when the
 * function is called.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

suspend fun scrollToIndex(state: LazyListState, scrollToIndexState: State<Int>) {
    state.animateScrollToItem(scrollToIndexState.value)
}
