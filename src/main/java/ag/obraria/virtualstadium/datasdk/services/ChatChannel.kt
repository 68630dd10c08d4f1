/*
 * Describes one chat channel: three state flows carry messages, all shared bets and the user's own
 * shared bets, and the load, page and command methods below feed them. Most commands report
 * through optional callbacks. restart and stop switch delta messages on and off, and
 * isDeltaMessageActive reports which applies. destroy ends the channel; ChatManagerImpl calls it
 * when removing a channel.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.MessagesState
import ag.obraria.virtualstadium.datasdk.state.BetShareState
import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.datasdk.utils.CommonStateFlow

interface ChatChannel {
    /**
     * Message list and its loading status; an initial-load failure sets that status to ERROR.
     */
    val state: CommonStateFlow<MessagesState>
    val betShareListState: CommonStateFlow<BetShareState>
    val myBetShareListState: CommonStateFlow<BetShareState>

    fun getMessage(
        messageId: String,
        onSuccess: (message: Message) -> Unit = {},
        onFailure: (messageId: String) -> Unit = {}
    )

    /**
     * Activates delta message
     */
    fun restart()

    /**
     * Deactivates delta message
     */
    fun stop()

    fun destroy()

    /**
     * Loads previous page of messages in chat
     */
    fun loadPreviousPage()

    /**
     * Fetches bet shares from scratch; loadMoreAllBetShares then appends further pages to the same
     * state.
     */
    fun getAllBetShares()

    fun loadMoreAllBetShares()

    /**
     * Own-shares counterpart of the pair above, kept in myBetShareListState.
     */
    fun getMyBetShares()

    fun loadMoreMyBetShares()

    /**
     * Unlike most commands here, both callbacks are required, and failures receive the Throwable.
     */
    fun shareBet(
        betPayload: BetPayload,
        comment: String?,
        showStake: Boolean,
        onSuccess: () -> Unit,
        onFailure: (error: Throwable) -> Unit
    )

    fun copySharedBet(
        messageId: String,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {},
    )

    /**
     * Shows if delta message is started or not
     * @return [Boolean] isDeltaMessageActive
     */
    val isDeltaMessageActive: Boolean

    /**
     * Sends message and returns the id of the created message
     */
    fun sendMessage(message: String, onFailure: () -> Unit = {}): String

    /**
     * Replies to message and returns message id
     */
    fun replyToMessage(
        message: String,
        messageId: String,
        onFailure: () -> Unit = {}
    ): String

    fun reactToMessage(message: Message, reactionType: ReactionType)

    fun toggleReactionOnMessage(message: Message, reactionType: ReactionType)

    fun deleteReaction(message: Message, reactionType: ReactionType)

    fun reportMessage(
        messageId: String,
        onSuccess: () -> Unit = { },
        onFailure: (messageId: String) -> Unit = { }
    )
}
