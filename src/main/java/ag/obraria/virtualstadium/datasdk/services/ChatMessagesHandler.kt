package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.network.models.MessagesDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import app.chat.MessageMapper
import kotlin.jvm.internal.Ref

internal class ChatMessagesHandler(
    private val chatChannel: ChatChannelImpl,
    private val listRef: Ref.ObjectRef<*>,
) {
    suspend operator fun invoke(messages: MessagesDTO) {
        // The id of this page's last message becomes the cursor for the next older page. An empty
        // page sets it to null.
        chatChannel.previousBetShareId = messages.messages.lastOrNull()?.id
        val shareBetFlow = chatChannel.betSharesFlow
        val mappedMessages =
            messages.messages
                .mapNotNull { messageDTO ->
                    MessageMapper.toMessage(
                        messageDTO = messageDTO,
                        userId = chatChannel.clientProvider.userId,
                        settings = chatChannel.settings.value,
                    )
                }
        // Reactions are matched against the messages already in listRef. An empty page is reported
        // as the last page.
        chatChannel.addPreviousSharedBetsPage(
            shareBetFlow = shareBetFlow,
            messages = chatChannel.applyUserReactionsToMessages(
                messages = mappedMessages,
                existingMessages = listRef.element as List<Message>,
            ),
            LoadingStatus.IDLE,
            isLastPage = messages.messages.isEmpty(),
        )
    }
}
