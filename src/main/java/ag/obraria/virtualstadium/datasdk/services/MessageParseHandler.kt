/*
 * Maps a possibly null message DTO to a Message with the channel's user id and settings, then
 * passes it to onSuccess or reports failure.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.network.models.MessageDTO
import app.chat.MessageMapper

internal class MessageParseHandler(
    private val chatChannel: ChatChannelImpl,
    private val onError: (String) -> Unit,
    private val onSuccess: (Message) -> Unit
) : (MessageDTO?) -> Unit {
    override fun invoke(messageDto: MessageDTO?) {
        val message: Message? =
            messageDto?.let { MessageMapper.toMessage(it, chatChannel.clientProvider.userId, chatChannel.settings.value) }
        message?.let {
            onSuccess(it)
        } ?: run {
            // A null DTO and a null mapping result both reach this branch.
            onError("GET MESSAGE: Message couldn't be parsed")
        }
    }
}
