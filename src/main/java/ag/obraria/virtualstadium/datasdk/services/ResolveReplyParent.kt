package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.network.models.MessageDTO
import app.chat.MessageMapper
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CancellationException

/**
 * Maps a message DTO and attaches its reply parent, looked up in the current messages,
 * then in the given DTOs and finally fetched from the server.
 */
internal class ResolveReplyParent(
    private val channel: ChatChannelImpl,
    private val dtos: List<MessageDTO>
) {
    suspend fun runInScope(dto: MessageDTO): Message? {
        val message = MessageMapper.toMessage(dto, channel.clientProvider.userId, channel.settings.value)

        // System messages and DTOs the mapper rejects both yield null.
        if (message?.type == MessageType.SYSTEM || message == null) {
            return null
        }

        var reply: Message? = null
        val replyParent = dto.replyParent

        if (replyParent != null) {
            // Cheapest lookup first: messages already held in the channel flow.
            reply = channel.messagesFlow.value.messages.firstOrNull { it.id == replyParent }

            if (reply == null) {
                // Next, the DTO batch being resolved, for a parent arriving alongside its reply.
                val replyMessage = dtos.firstOrNull { it.id == replyParent }

                reply = if (replyMessage != null) {
                    MessageMapper.toMessage(replyMessage, channel.clientProvider.userId, channel.settings.value)
                } else {
                    null
                }
            }

            if (reply == null) {
                // Server fetch is the last resort; any failure but cancellation is logged and the
                // message is still returned, just without a parent.
                try {
                    reply = channel.getMessage(replyParent).data?.let {
                        MessageMapper.toMessage(
                            it,
                            channel.clientProvider.userId,
                            channel.settings.value
                        )
                    }
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    Napier.e("Failed to get message by id: $replyParent", e)
                }
            }
        }

        // repliedMessage carries the resolved Message, or null when no lookup found it.
        return message.copy(repliedMessage = reply)
    }
}
