/*
 * Sealed model of a message send: either plain content or a reply carrying the target message id.
 */
package ag.obraria.virtualstadium.uisdk.util

sealed class MessageAction2 {

    data class DefaultMessageAction(val messageContent: String): MessageAction2()

    data class ReplyMessageAction(val messageId: String, val replyContent: String): MessageAction2()

}
