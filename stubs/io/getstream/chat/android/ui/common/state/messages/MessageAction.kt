// Stand-in for io.getstream.chat.android.ui.common.state.messages (not served): the actions a user takes on a message and the modes of a message list.
package io.getstream.chat.android.ui.common.state.messages

import io.getstream.chat.android.models.Message

sealed class MessageAction {
    abstract val message: Message
}

data class Reply(override val message: Message) : MessageAction()

data class Edit(override val message: Message) : MessageAction()

data class Delete(override val message: Message) : MessageAction()

data class Flag(override val message: Message) : MessageAction()

data class React(override val message: Message, val reactionType: String) : MessageAction()

data class CustomAction(override val message: Message, val extraProperties: Map<String, Any> = emptyMap()) : MessageAction()

sealed class MessageMode {
    object Normal : MessageMode()
    data class MessageThread(val parentMessage: Message) : MessageMode()
}
