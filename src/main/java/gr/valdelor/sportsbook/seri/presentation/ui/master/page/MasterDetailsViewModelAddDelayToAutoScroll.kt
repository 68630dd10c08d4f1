/*
 * Suspends for 1600 ms when a delay is asked for, then calls autoScrollToNextItem with the given
 * index.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import kotlinx.coroutines.delay

internal suspend fun MasterDetailsViewModel.addDelayToAutoScroll(
    needsDelay: Boolean,
    index: Int,
) {
    if (needsDelay) delay(1600)
    autoScrollToNextItem(index)
}
