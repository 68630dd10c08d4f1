/*
 * Immutable snapshot of a paged message list, with separate load statuses for the main list and
 * for the previous page.
 */
package ag.obraria.virtualstadium.datasdk.state

import ag.obraria.virtualstadium.datasdk.model.Message

data class BetShareState(
    val messages: List<Message>,
    val loadingStatus: LoadingStatus,
    val previousPageLoadingStatus: LoadingStatus,
    val allMessagesLoaded: Boolean,
) {
    companion object {
        /**
         * Starting value: no messages, both statuses INITIAL, and more pages still assumed.
         */
        val empty = BetShareState(
            messages = emptyList(),
            loadingStatus = LoadingStatus.INITIAL,
            previousPageLoadingStatus = LoadingStatus.INITIAL,
            allMessagesLoaded = false,
        )
    }
}
