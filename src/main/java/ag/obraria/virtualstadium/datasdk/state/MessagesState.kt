/*
 * Immutable snapshot of a channel's paged messages, extending the bet-share shape with an
 * invalid-channel flag and a user count.
 */
package ag.obraria.virtualstadium.datasdk.state

import ag.obraria.virtualstadium.datasdk.model.Message

data class MessagesState(
    val messages: List<Message>,
    val loadingStatus: LoadingStatus,
    val previousPageLoadingStatus: LoadingStatus,
    val allMessagesLoaded: Boolean,
    val invalidChannel: Boolean,
    val usersCount: Int,
) {
    companion object {
        /**
         * Starting value: no messages, both statuses INITIAL, channel not flagged invalid, and
         * zero users.
         */
        val empty = MessagesState(
            messages = emptyList(),
            loadingStatus = LoadingStatus.INITIAL,
            previousPageLoadingStatus = LoadingStatus.INITIAL,
            allMessagesLoaded = false,
            invalidChannel = false,
            usersCount = 0,
        )
    }
}
