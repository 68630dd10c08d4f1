/*
 * Sends a message action to the chat view model: default actions send new content, and reply
 * actions reply to a message id.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.uisdk.ChatViewModel2
import ag.obraria.virtualstadium.uisdk.util.MessageAction2

internal class BetResultHandler(
    private val chatViewModel: ChatViewModel2
) : (MessageAction2) -> Unit {
    override operator fun invoke(it: MessageAction2) {
        // An action that is neither subtype is ignored. The do-nothing callbacks mean no dismiss
        // or retry follows.
        if (it is MessageAction2.DefaultMessageAction) {
            chatViewModel.sendMessage(it.messageContent, EmptyDismissAction)
        } else if (it is MessageAction2.ReplyMessageAction) {
            chatViewModel.replyToMessage(it.messageId, it.replyContent, EmptyRetryAction)
        }
    }
}
